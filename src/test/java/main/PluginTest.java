/*
 * Drives the plug-in end to end through the stub server and checks the text it prints, one "[NAME]
 * text" line for each thing a player would see. The @Before method clears the plugins folder and
 * restarts the server, which prints into the shared buffer out. The type method then empties that
 * buffer, feeds console lines and returns only their output. Saved files under plugins/Info are
 * read straight from disk.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the stand-in server in target/server with no plugins folder, as a player would meet it. */
public class PluginTest {
	/**
	 * Every prefixed message is expected with this value, so a change to main_2.Prefix needs no
	 * test edits.
	 */
	private static final String P = main_2.Prefix;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		Path plugins = Paths.get("plugins");
		if (Files.exists(plugins)) {
			// Reverse order lists each file before the folder holding it, e.g.
			// plugins/Info/config.yml before plugins/Info before plugins, because File.delete
			// fails on a folder that is not empty.
			Files.walk(plugins).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		// A fresh start also empties the online players and, with the folder gone, lets the
		// plug-in write its default config again.
		Bukkit.start(new PrintStream(out, true, "UTF-8"));
	}

	/** Types the console lines and returns what the server printed for them. */
	private String type(String... lines) {
		out.reset();
		for (String line : lines) {
			Bukkit.console(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/Info/config.yml")), StandardCharsets.UTF_8);
	}

	@Test
	public void startWritesDefaultConfig() throws Exception {
		// Reads the buffer without a reset, so it still holds what was printed while start enabled
		// the plug-in.
		assertTrue(out.toString("UTF-8").contains("§aSystem aktiviert!"));
		assertTrue(config().contains("ts: '&7Unser TeamSpeak: &5beispielnutzer.example'"));
	}

	@Test
	public void tpaThenTpacceptMovesRequesterToTarget() {
		String said = type("join Alice", "join Bob", "Alice /tpa Bob");
		assertTrue(said.contains("[Bob] " + P + "Alice §amöchte sich zu dir teleportieren!"));
		assertTrue(said.contains("[Alice] " + P + "Bob §ahat die Tpa-Anfrage erhalten!"));
		// Bob moves before accepting, so the expected place is where the target stands at
		// acceptance, and it is the requester Alice who gets moved.
		said = type("move Bob 10 70 5", "Bob /tpaccept");
		assertTrue(said.contains("[Alice] teleported to world 10.0 70.0 5.0"));
		assertTrue(said.contains("[Bob] " + P + "§aTeleportation war erfolgreich!"));
		assertEquals(10, Bukkit.getPlayer("Alice").getLocation().getX(), 0);
	}

	@Test
	public void tpaToPlayerNotOnlineAndTpacceptWithoutRequest() {
		assertTrue(type("join Alice", "Alice /tpa Nobody").contains("[Alice] " + P + "§cDieser Spieler ist nicht online"));
		assertEquals("[Alice] " + P + "§4Du hast keine Tpa-Anfrage!\n", type("Alice /tpaccept"));
	}

	@Test
	public void workbenchAndEnchantingOpen() {
		type("join Alice");
		// Each alias must be a command in plugin.yml, since the stub looks the lower-cased label
		// up there.
		for (String name : new String[] { "werkbank", "workbench", "wb" }) {
			assertTrue(type("Alice /" + name).contains("[Alice] opens the crafting grid\n[Alice] " + P + "§2Du öffnest die Werkbank!"));
		}
		for (String name : new String[] { "verzauberungstisch", "verzaubern", "enchant" }) {
			assertTrue(type("Alice /" + name).contains("[Alice] opens the enchanting screen\n[Alice] " + P + "§2Du öffnest den Verzauberungstisch!"));
		}
	}

	@Test
	public void youtuberTermsAndHelp() {
		type("join Alice");
		for (String name : new String[] { "yt", "youtube", "youtuber" }) {
			assertTrue(type("Alice /" + name).contains("[Alice] §7Mindestens §5500 Abonnenten\n"));
		}
		for (String name : new String[] { "hilfe", "help" }) {
			assertTrue(type("Alice /" + name).contains("[Alice] §3      §eWenn du hilfe brauchst"));
		}
	}

	@Test
	public void fbThanks() {
		String said = type("join Alice", "Alice /fb");
		assertTrue(said.contains("[Alice] title: Danke für das Downloaden / von dem Freebuild-Plugin"));
		assertTrue(said.contains("[Alice] " + P + "§2Danke für das Installieren dieses Plugins"));
		assertTrue(said.contains("[Alice] sound: ANVIL_LAND"));
	}

	@Test
	public void rulesNumberedOneToFive() {
		type("join Alice");
		for (String name : new String[] { "regeln", "rules" }) {
			String said = type("Alice /" + name);
			int at = 0;
			for (int rule = 1; rule <= 5; rule++) {
				// Each search starts where the previous rule was found, so the rules must appear
				// in order; at > 0 also needs some output before rule 1.
				at = said.indexOf("[Alice] " + P + "§2" + rule + ". ", at);
				assertTrue(name + " rule " + rule, at > 0);
			}
		}
	}

	@Test
	public void jaSetsLevel30() {
		assertTrue(type("join Alice", "Alice /ja").contains("[Alice] " + P + "§aDu stimmst den Regeln erfolgreich zu!"));
		assertEquals(30, Bukkit.getPlayer("Alice").level);
	}

	@Test
	public void neinKicks() {
		assertTrue(type("join Alice", "Alice /nein").contains("[Alice] kicked: §4Du musst den Regeln zustimmen!"));
		assertNull(Bukkit.getPlayer("Alice"));
	}

	@Test
	public void sethomeThenHomeBringsPlayerBack() throws Exception {
		type("join Alice", "move Alice 12 70 -3");
		assertTrue(type("Alice /sethome base").contains("[Alice] " + P + "§bDer home §cbase §bwurde gesetzt"));
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/Info/homes.yml")), StandardCharsets.UTF_8).contains("x: 12.0"));
		String said = type("move Alice 100 64 100", "Alice /home base");
		assertTrue(said.contains("[Alice] teleported to world 12.0 70.0 -3.0"));
		assertTrue(said.contains("[Alice] " + P + "§aDu bist nun im home: §cbase§b!"));
	}

	@Test
	public void sethomeKeepsExistingHomeAndBothNeedAName() {
		// The home is set at the join point 0 64 0, and a second /sethome from 50 64 50 must leave
		// it there.
		type("join Alice", "Alice /sethome base", "move Alice 50 64 50");
		assertTrue(type("Alice /sethome base").contains("[Alice] " + P + "§bDer home §cbase §bwurde schon gesetzt!"));
		assertTrue(type("Alice /home base").contains("[Alice] teleported to world 0.0 64.0 0.0"));
		assertEquals("[Alice] " + P + "§bDer home §cnowhere §bwurde nicht gesetzt!\n", type("Alice /home nowhere"));
		// Without a name both commands print only their usage text, with different colour codes
		// and casing, checked as they stand.
		assertEquals("[Alice] " + P + "§4/sethome [Name]\n", type("Alice /sethome"));
		assertEquals("[Alice] " + P + "§c/home [name]\n", type("Alice /home"));
	}

	@Test
	public void teamspeakAndPremiumTextsFromConfig() {
		type("join Alice");
		for (String name : new String[] { "ts", "teamspeak", "ts3" }) {
			assertEquals("[Alice] §7Unser TeamSpeak: §5beispielnutzer.example\n", type("Alice /" + name));
		}
		for (String name : new String[] { "premi+", "premium+", "p+" }) {
			assertTrue(type("Alice /" + name).startsWith("[Alice] §7Den §6Premium+§7-Rang"));
		}
	}

	@Test
	public void ccClearsEveryonesChat() {
		type("join Alice", "join Bob");
		String said = type("Alice /cc");
		for (String name : new String[] { "Alice", "Bob" }) {
			// Split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
			// the lines "[NAME]" followed by a one-space message; 100 such lines give 101 pieces.
			assertEquals(100, said.split("\\[" + name + "\\]  \n", -1).length - 1);
			assertTrue(said.contains("[" + name + "] " + P + "§aDer Chat wurde von §cAlice §ageleert!"));
		}
	}

	@Test
	public void ccWithArgumentOnlyShowsUsage() {
		type("join Alice", "join Bob");
		assertEquals("[Alice] " + P + "§4/cc\n", type("Alice /cc x"));
	}

	@Test
	public void joinRestoresPlayerAndBroadcastsLastMessage() {
		type("join Alice");
		// Built by hand, not with the join console line, so low food and health, creative mode and
		// two effects can be set before the join handler resets them.
		Player bob = new Player("Bob", new Location(Bukkit.getWorld("world"), 0, 64, 0));
		bob.foodLevel = 3;
		bob.health = 4;
		bob.gameMode = GameMode.CREATIVE;
		bob.effects.add(PotionEffectType.SPEED);
		bob.effects.add(PotionEffectType.JUMP);
		out.reset();
		Bukkit.join(bob);
		assertEquals(20, bob.foodLevel);
		assertEquals(20, bob.health, 0);
		assertEquals(GameMode.SURVIVAL, bob.gameMode);
		assertTrue(bob.effects.isEmpty());
		String said = new String(out.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(said.contains("[Bob] title: §3Wilkommen auf / Freebuild"));
		// Alice, already online, must receive the dashed line too, and the greeting may appear
		// only as Bob's title, never as one plain line.
		assertTrue(said.contains("[Alice] §7-----------------------------------------------\n"));
		assertFalse(said.contains("Wilkommen auf Freebuild"));
	}

	@Test
	public void statsShowsPlaytimeFromConfig() throws Exception {
		// Overwrites the saved config with an Alice entry and starts again, so the new plug-in
		// instance reads this file.
		Files.write(Paths.get("plugins/Info/config.yml"), "Alice:\n  hours: 3\n  minutes: 25\n".getBytes(StandardCharsets.UTF_8));
		Bukkit.start(new PrintStream(out, true, "UTF-8"));
		assertTrue(type("join Alice", "Alice /stats").contains("[Alice] " + P + "Deine Spielzeit: §e3 §5h §r25 §5min"));
		assertTrue(config().contains("hours: 3"));
	}

	@Test
	public void statsMissingEntryAndUsage() {
		type("join Bob");
		// With no entry the playtime reads 0 h 0 min.
		assertEquals("[Bob] " + P + "Deine Spielzeit: §e0 §5h §r0 §5min\n", type("Bob /stats"));
		assertEquals("[Bob] " + P + "§4/stats\n", type("Bob /stats x"));
	}
}
