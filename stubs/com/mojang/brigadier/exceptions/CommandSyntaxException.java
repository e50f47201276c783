// Stand-in for the host (Mojang library): a plain replacement, not the real one; only what the mod and the console host call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Takes a plain message, unlike Brigadier, which needs an exception type and a Message.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
