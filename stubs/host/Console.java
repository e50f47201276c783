// Part of the console host (the stand-in for the game): where the stand-in prints what the game would show or do.
package host;

import java.util.function.Consumer;

public final class Console {
	/** One line per thing shown or done; the launcher prints them, a test may collect them. */
	public static Consumer<String> out = System.out::println;

	public static void print(String line) {
		out.accept(line);
	}
}
