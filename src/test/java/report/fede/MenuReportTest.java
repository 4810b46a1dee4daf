/*
 * Tests drive the built plugin end to end: each test starts a Server over a temporary folder,
 * loads target/classes as the plugin, then feeds it console lines (join with permissions, quit,
 * player commands, clicks, ticks, stop) and compares the exact text printed for players as well as
 * the reports.yml it writes. start() must come before run(), because run() resets the buffer that
 * start() creates. A "stop" followed by another start() acts as a restart over the same folder, so
 * config.yml and reports.yml carry over between the two.
 */
package report.fede;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each feature of the plugin, run on the stand-in server with the console's own lines.
 */
public class MenuReportTest {
	/**
	 * The line printed when Alice's report menu opens; the slot lines follow it in ascending slot
	 * order.
	 */
	private static final String MENU = "[Alice] opens \"§4§lReport a player\"";
	/**
	 * Gives Alice both plugin permissions but not Receive.reports, so staff alerts show up only
	 * once, under the Staff player.
	 */
	private static final String NOT_STAFF = "join Alice mreport.use mreport.getreports";

	/**
	 * Each test gets its own empty root folder, so no config.yml or reports.yml is left over from
	 * another test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream output;
	private Server server;

	/** Enables the built plugin in the temporary server folder; gives what the console printed. */
	private String start() throws Exception {
		// A fresh buffer on each start, so the returned text holds only what the plugin printed
		// while being enabled.
		output = new ByteArrayOutputStream();
		// The constructor also sets Bukkit.server, which is what lets Bukkit.getPlayer in
		// clicksInEitherMenuAreCancelled reach this server.
		server = new Server(folder.getRoot(), new PrintStream(output, true, "UTF-8"));
		server.load(new File("target/classes"));
		return output.toString("UTF-8");
	}

	/** Carries out console lines; gives what they printed. */
	private String run(String... lines) throws Exception {
		// Clears earlier output so the result holds only these lines' output.
		output.reset();
		for (String line : lines) {
			// The false that command returns after "stop" is ignored; every remaining line is
			// still carried out.
			server.command(line);
		}
		return output.toString("UTF-8");
	}

	/**
	 * Matches println output line by line: lines("a", "b") gives "a\nb\n".
	 */
	private static String lines(String... lines) {
		return String.join("\n", lines) + "\n";
	}

	private File pluginFile(String name) {
		// The folder name MenuReport is assumed to be the name in plugin.yml, since load builds
		// plugins/<name>/ from it; an empty name gives the folder itself.
		return new File(folder.getRoot(), "plugins/MenuReport/" + name);
	}

	private String reports() throws Exception {
		File file = pluginFile("reports.yml");
		// An empty string when nothing was ever saved, which backClosesTheMenuAndStoresNothing
		// relies on.
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	private void saveConfig(String yaml) throws Exception {
		pluginFile("").mkdirs();
		// Written between a stop and a start so the next onEnable reads it.
		Files.write(pluginFile("config.yml").toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void enableWritesTheConfigAndFillsMissingKeysFromTheBundledOne() throws Exception {
		assertTrue(start().contains("§fPlugin: §aEnabled"));
		assertArrayEquals(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()), Files.readAllBytes(pluginFile("config.yml").toPath()));
		run("stop");
		// A partial config: only the usage text and the spam switch are set, so every other key
		// has to come from the bundled defaults.
		saveConfig("Use: '&cCustom use'\nSPAM:\n  enable: false\n");
		start();
		String out = run("join Alice mreport.use", "join Bob", "Alice /report", "Alice /report Bob");
		// "/report" with no argument prints the custom usage first, with & turned into §.
		assertTrue(out.startsWith("[Alice] §cCustom use\n"));
		// Slot 10 still appears with its default item although the custom config never names it.
		assertTrue(out.contains(MENU + "\n[Alice]   slot 10: 386 \"§cBad words\" \"§7Insults or foul language\"\n"));
		// Slot 14 is the spam item, left out because SPAM.enable is false.
		assertFalse(out.contains("slot 14"));
		// The file on disk is left exactly as written: defaults fill the missing keys in memory
		// only.
		assertEquals("Use: '&cCustom use'\nSPAM:\n  enable: false\n", new String(Files.readAllBytes(pluginFile("config.yml").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void stopPrintsTheDisabledBanner() throws Exception {
		start();
		assertTrue(run("stop").contains("§fPlugin: §CDisabled"));
	}

	@Test
	public void menureportAndItsAliasSendTheHelp() throws Exception {
		start();
		run("join Alice");
		// The command and its alias give the same help; Server matches plugin.yml names and
		// aliases ignoring case.
		for (String command : new String[] { "Alice /menureport", "Alice /mreport" }) {
			String out = run(command);
			assertTrue(out.contains("[Alice] §f-/report <player> §7(Report)\n[Alice] §aPermission: §7mreport.use\n"));
			assertTrue(out.endsWith("[Alice] §6-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-\n[Alice] sound NOTE_STICKS\n"));
		}
	}

	@Test
	public void reportOpensTheMenuForTheOnlineTarget() throws Exception {
		start();
		// "bOB" still finds Bob because online players are looked up in lower case, and the reply
		// uses the player's own spelling.
		assertEquals(lines(MENU,
				"[Alice]   slot 10: 386 \"§cBad words\" \"§7Insults or foul language\"",
				"[Alice]   slot 11: 261 \"§cCamper\" \"§7Waits in one spot to ambush\"",
				"[Alice]   slot 12: 397 \"§cTeaming\" \"§7Teams up in a solo game\"",
				"[Alice]   slot 14: 339 \"§cSpam\" \"§7Floods the chat\"",
				"[Alice]   slot 15: 276 \"§cHacks\" \"§7Uses a hacked client\" \"§eClick to choose the hack\"",
				"[Alice]   slot 16: 331 \"§cBug abuse\" \"§7Abuses a bug of the game\"",
				"[Alice]   slot 22: 166 \"§7Close\" \"§7Close this menu\"",
				"[Alice] sound CHEST_OPEN",
				"[Alice] §aChoose why you report §eBob§a."),
				run("join Alice mreport.use", "join Bob", "Alice /report bOB"));
	}

	@Test
	public void reportErrors() throws Exception {
		start();
		run("join Alice mreport.use", "join Bob");
		assertEquals(lines("[Bob] §cYou do not have permission to do that.", "[Bob] sound ANVIL_BREAK"), run("Bob /report Alice"));
		assertEquals(lines("[Alice] §cUse: /report <player>", "[Alice] sound ANVIL_BREAK"), run("Alice /report"));
		assertEquals(lines("[Alice] §cYou cannot report yourself.", "[Alice] sound ANVIL_BREAK"), run("Alice /report aLICE"));
		// The name typed is echoed back in the error, here "Nobody".
		assertEquals(lines("[Alice] §cNobody is not online.", "[Alice] sound ANVIL_BREAK"), run("Alice /report Nobody"));
		run("stop");
		// 20 is not one of the six allowed sizes; the plugin answers with an error line instead of
		// opening a menu.
		saveConfig("GUI:\n  slots: 20\n");
		start();
		assertEquals(lines("[Alice] §c§lERROR§c: §7Make sure the GUI slots is (9 | 18 | 27 | 36 | 45 | 54) If it is not configured with any of these numbers, the gui will not open.",
				"[Alice] sound ANVIL_BREAK"), run("join Alice mreport.use", "join Bob", "Alice /report Bob"));
	}

	@Test
	public void categoryTellsStaffAndStoresTheReport() throws Exception {
		start();
		run(NOT_STAFF, "join Bob", "join Staff Receive.reports", "Alice /report Bob");
		// The alert and the close arrive right after the click, but after 49 ticks the
		// confirmation has not come yet.
		assertEquals(lines("[Staff] §8[§4Report§8] §eAlice §7reported §cBob §7for §fbad words",
				"[Staff] sound ANVIL_BREAK",
				"[Alice] §aSending your report...",
				"[Alice] sound NOTE_STICKS",
				"[Alice] closes \"§4§lReport a player\""), run("Alice click 10", "tick 49"));
		// One more tick, 50 in total, brings the confirmation, so it is timed to run 50 ticks
		// after the click.
		assertEquals(lines("[Alice] §aYour report on §eBob §ahas reached the staff. Thank you!", "[Alice] sound NOTE_STICKS"), run("tick 1"));
		// Slot and the word shown to staff for each of the other categories; the stored wording
		// differs, as the final check shows.
		String[][] others = { { "11", "camping" }, { "12", "teaming" }, { "14", "spam" }, { "16", "bug abuse" } };
		for (String[] category : others) {
			assertTrue(run("Alice /report Bob", "Alice click " + category[0]).contains("[Staff] §8[§4Report§8] §eAlice §7reported §cBob §7for §f" + category[1] + "\n"));
		}
		// Bob logs off before Alice picks a reason: the report still goes through.
		run("tick 50", "Alice /report Bob", "quit Bob");
		assertTrue(run("Alice click 16", "tick 50").endsWith("for §fbug abuse\n[Staff] sound ANVIL_BREAK\n[Alice] closes \"§4§lReport a player\"\n"
				+ "[Alice] §aSending your report...\n[Alice] sound NOTE_STICKS\n[Alice] §aYour report on §eBob §ahas reached the staff. Thank you!\n[Alice] sound NOTE_STICKS\n"));
		// Six reports in click order: slots 10, 11, 12, 14 and 16, then slot 16 again from the
		// offline case; slot 15 is never clicked here.
		assertEquals("AllReports:\n  Bob:\n  - Bob was reported by Alice, for say BadWords\n  - Bob was reported by Alice, for Camping\n"
				+ "  - Bob was reported by Alice, for Teaming\n  - Bob was reported by Alice, for do Spam\n  - Bob was reported by Alice, for Use Bugs\n"
				+ "  - Bob was reported by Alice, for Use Bugs\n", reports());
	}

	@Test
	public void hackOpensTheHackMenuAndStoresAtOnce() throws Exception {
		start();
		run(NOT_STAFF, "join Bob", "join Staff Receive.reports", "Alice /report Bob");
		String out = run("Alice click 15");
		assertTrue(out.startsWith("[Alice] opens \"§4§lChoose the hack\"\n[Alice]   slot 0: 267 \"§cKillAura\" \"§7Hits everything around\"\n"));
		// The hack menu fills slots 0 to 18 without gaps.
		assertTrue(out.endsWith("[Alice]   slot 18: 397 \"§cPlayerAPI\" \"§7Uses a modified player API\"\n[Alice] sound CLICK\n"));
		// One opens line, 19 item lines and one sound line give 21.
		assertEquals(21, out.split("\n").length);
		// Opening the hack menu stores a "Use Hacks" report at once, before any hack type is
		// picked.
		assertEquals("AllReports:\n  Bob:\n  - Bob was reported by Alice, for Use Hacks\n", reports());
	}

	@Test
	public void hackTypeTellsStaffAndStoresNothingMore() throws Exception {
		start();
		run(NOT_STAFF, "join Bob", "join Staff Receive.reports", "Alice /report Bob", "Alice click 15");
		// Slot 8 is Speed; the type goes to staff on a second line, and both the sending line and
		// the confirmation fall within the same 50 ticks.
		assertEquals(lines("[Staff] §8[§4Report§8] §eAlice §7reported §cBob §7for §fhacks",
				"[Staff] §7Hack: §cSpeed",
				"[Staff] sound ANVIL_BREAK",
				"[Alice] closes \"§4§lChoose the hack\"",
				"[Alice] §aSending your report...",
				"[Alice] sound NOTE_STICKS",
				"[Alice] §aYour report on §eBob §ahas reached the staff. Thank you!",
				"[Alice] sound NOTE_STICKS"), run("Alice click 8", "tick 50"));
		// Hack names in slot order, so types[slot] is the name expected for a click on that slot.
		String[] types = { "KillAura", "Fly", "FastBow", "xRay", "AntiKB", "Aimbot", "FallDamage", "God", "Speed", "ChestFinder",
				"AutoArmor", "Criticals", "FastEat", "Spider", "AutoBlock", "InvMove", "AutoClick", "TriggerBot", "PlayerAPI" };
		for (int slot = 0; slot < types.length; slot++) {
			assertTrue(run("Alice /report Bob", "Alice click 15", "Alice click " + slot).contains("[Staff] §7Hack: §c" + types[slot] + "\n"));
		}
		// reports() begins with the lines "AllReports:" and "  Bob:"; the remaining 20 lines are 1
		// + 19 reports, one per click on slot 15, so clicking a hack type adds nothing.
		assertEquals(1 + types.length, reports().split("\n").length - 2);
	}

	@Test
	public void backClosesTheMenuAndStoresNothing() throws Exception {
		start();
		run(NOT_STAFF, "join Bob", "join Staff Receive.reports", "Alice /report Bob");
		assertEquals(lines("[Alice] closes \"§4§lReport a player\"", "[Alice] sound CHEST_CLOSE", "[Alice] §7Report menu closed."),
				run("Alice click 22", "tick 50"));
		// Closing the menu never writes reports.yml, so the file does not exist.
		assertEquals("", reports());
	}

	@Test
	public void clicksInEitherMenuAreCancelled() throws Exception {
		start();
		run("join Alice mreport.use", "join Bob", "Alice /report Bob");
		Player alice = Bukkit.getPlayer("Alice");
		// Slot 0 of the report menu holds no item, yet the event must still be cancelled, so every
		// click in the menu is cancelled, not only clicks on items.
		InventoryClickEvent click = new InventoryClickEvent(alice, alice.getOpenInventory(), 0);
		// The event is fired directly so its cancelled flag can be read, which a console click
		// line does not print.
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		run("Alice click 15");
		// Slot 26 of the hack menu also holds no item.
		click = new InventoryClickEvent(alice, alice.getOpenInventory(), 26);
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
	}

	@Test
	public void getreportsListsTheReportsKeptOverARestart() throws Exception {
		start();
		// The report is saved before "stop", so the second start reads it back from the same
		// folder.
		run("join Alice mreport.use", "join Bob", "Alice /report Bob", "Alice click 16", "stop");
		start();
		// Alice joins again with only the getreports permission, which replaces her earlier entry;
		// "/reports" is accepted and "bob" finds the online Bob.
		assertEquals(lines("[Alice] §3§m[----------------]§r §bBob §3§m[----------------]",
				"[Alice] Bob was reported by Alice, for Use Bugs",
				"[Alice] §3§m------------------------------------------",
				"[Alice] sound NOTE_STICKS"), run("join Alice mreport.getreports", "join Bob", "Alice /reports bob"));
	}

	@Test
	public void getreportsErrors() throws Exception {
		start();
		run("join Alice mreport.getreports", "join Bob");
		assertEquals(lines("[Bob] §cYou do not have permission to do that.", "[Bob] sound ANVIL_BREAK"), run("Bob /getreports Alice"));
		assertEquals(lines("[Alice] §cUse: /getreports <player>", "[Alice] sound ANVIL_BREAK"), run("Alice /getreports"));
		// Listing reports also requires the target to be online.
		assertEquals(lines("[Alice] §cThat player is not online.", "[Alice] sound ANVIL_BREAK"), run("Alice /getreports Nobody"));
	}

	@Test
	public void joinGreetsOnlyDevUserAndHelperUser() throws Exception {
		start();
		String greeting = " §a§lEste servidor esta usando el plugin de DevUser, §e§l'MenuReport' §a§ldale las gracias al Owner!";
		assertEquals(lines("[DevUser]" + greeting, "[HelperUser]" + greeting), run("join DevUser", "join HelperUser"));
		// Lower-case "devuser" gets no greeting, so the name match is case-sensitive.
		assertEquals("", run("join devuser", "join Alice"));
	}
}
