/*
 * Base class for the tests. Before each test it starts a new Launcher on a JUnit temporary world
 * directory and sends everything Console prints into out. After each test it deletes any written
 * config files and reloads the configs, so the next test starts from the defaults. Its helpers run
 * command lines, write a config file, reach the player's and the world's variables, and check or
 * count printed lines.
 */
package net.li.morefarming;

import com.mojang.authlib.GameProfile;

import host.Console;
import host.Launcher;
import net.li.morefarming.network.MorefarmingModVariables;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Starts the console host on a fresh world for each test and keeps what it prints. */
abstract class HostTest {
	/**
	 * A relative path shared by every test, so the cleanup after each test must remove it.
	 */
	static final Path CONFIG = Path.of("config");
	@TempDir
	Path world;
	final List<String> out = new ArrayList<>();
	Launcher host;

	@BeforeEach
	void start() {
		// Output is captured before the Launcher starts, then cleared, so each test sees only the
		// lines its own commands cause.
		Console.out = out::add;
		host = new Launcher("Tester", world);
		out.clear();
	}

	@AfterEach
	void defaults() throws IOException {
		if (Files.exists(CONFIG))
			try (Stream<Path> files = Files.walk(CONFIG)) {
				// Files.walk lists a directory before its contents. Reverse order deletes files
				// first, so each directory is already empty when its turn comes.
				files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		Launcher.loadConfigs();
		Console.out = System.out::println;
	}

	/** A host whose player has the given id, as a server gives it to an online account. */
	void startAs(String uuid) {
		// Starts a new host on the same world directory with a player of the given id, and clears
		// the earlier output.
		host = new Launcher(new GameProfile(UUID.fromString(uuid), "Dev"), world);
		out.clear();
	}

	void run(String... lines) {
		for (String line : lines)
			host.run(line);
	}

	void config(String file, String toml) throws IOException {
		Files.createDirectories(CONFIG);
		// Each call rewrites the whole file, so a second call for the same file drops keys set by
		// the first. The reload makes the values take effect at once.
		Files.writeString(CONFIG.resolve(file), toml);
		Launcher.loadConfigs();
	}

	MorefarmingModVariables.PlayerVariables vars() {
		// Yields null if the player has no such capability; a test would then fail on its first
		// field access.
		return host.player.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	MorefarmingModVariables.MapVariables map() {
		return MorefarmingModVariables.MapVariables.get(host.level);
	}

	void printed(String line) {
		// Matches a whole printed line exactly, not a part of one.
		assertTrue(out.contains(line), () -> "expected \"" + line + "\" in " + out);
	}

	long count(String line) {
		return out.stream().filter(line::equals).count();
	}
}
