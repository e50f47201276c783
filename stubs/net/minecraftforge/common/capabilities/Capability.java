// Stand-in for the host (Forge 47): a plain replacement, not Forge; only what the mod and the console host call.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}
}
