// Stand-in for the host (Mojang library): a plain replacement, not the real one; only what the mod and the console host call.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/**
	 * Takes one whole word here, unlike Brigadier, whose parse reads from a StringReader.
	 */
	T parse(String word) throws CommandSyntaxException;
}
