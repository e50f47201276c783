// Stand-in for the host (Mojang library): a plain replacement, not the real one; only what the mod and the console host call.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;

	private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
		return new RequiredArgumentBuilder<>(name, type);
	}

	@Override
	protected RequiredArgumentBuilder<S, T> getThis() {
		return this;
	}

	@Override
	public boolean matches(String word, Map<String, Object> parsed) {
		// A word that fails to parse gives false and its error is dropped; Brigadier keeps it for
		// the report.
		try {
			parsed.put(name, type.parse(word));
			return true;
		} catch (CommandSyntaxException e) {
			return false;
		}
	}
}
