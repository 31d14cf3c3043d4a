/*
 * Each test starts a StandInServer with a chosen item in the player's hand, types lines into it,
 * then checks the captured output and the held item's meta. serve captures System.out from enable
 * through disable and leaves server set, so held can read the player's item afterwards.
 */
package net.garretia.renamer;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the plug-in through plugin.yml in the stand-in server
public class RenamerTest
{
	/**
	 * JUnit gives each test a new empty folder, so logs and data folders never carry over between
	 * tests.
	 */
	@TempDir
	File folder;
	StandInServer server;

	// Starts the server with the given item in hand, types the lines and returns what it printed
	String serve(Material hand, String lines) throws Exception
	{
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try
		{
			server = new StandInServer(folder, hand);
			server.run(new BufferedReader(new StringReader(lines)));
		}
		finally
		{
			// Restored even when the run throws, so later tests print to the real console again.
			System.setOut(stdout);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	// The meta of the item the player holds
	ItemMeta held()
	{
		return server.player.getItemInHand().getItemMeta();
	}

	@Test
	void enablesAndDisables() throws Exception
	{
		String out = serve(Material.AIR, "");
		// run disables the plug-in only after input ends, so the enable message must come first
		// and the disable message last.
		assertTrue(out.startsWith("\u00a72[Renamer]\u00a7r Enabled Renamer.\n"));
		assertTrue(out.endsWith("\u00a72[Renamer]\u00a7r Disabled Renamer.\n"));
	}

	@Test
	void renamesHeldItem() throws Exception
	{
		assertTrue(serve(Material.DIAMOND_SWORD, "/rename &6Gold Sword").contains("Steve: \u00a72[Renamer]\u00a7r Renamed item!"));
		assertEquals("\u00a76Gold Sword", held().getDisplayName());
	}

	@Test
	void renameErrors() throws Exception
	{
		// The lines hit the empty-hand check, the console path (no name prefix, hence the newline)
		// and a bare /rename, which should print the usage.
		String out = serve(Material.AIR, "/rename x\nrename x\n/rename\n");
		assertTrue(out.contains("Steve: \u00a72[Renamer]\u00a7r Your hand must have an item in it to rename."));
		assertNull(held().getDisplayName());
		assertTrue(out.contains("\n\u00a72[Renamer]\u00a7r That command is only for players."));
		assertTrue(out.contains("Steve: /rename <name>\n"));
	}

	@Test
	void setsLore() throws Exception
	{
		// The test expects splitting on ';' to keep the leading space of ' old' and to drop the
		// trailing empty parts.
		assertTrue(serve(Material.STICK, "/lore &aSharp; old;;").contains("Changed item lore!"));
		assertEquals(List.of("\u00a7aSharp", " old"), held().getLore());
		assertTrue(serve(Material.AIR, "/lore x").contains("Your hand must have an item in it to change the lore."));
		// The second serve replaced server, so held now reads the new AIR item.
		assertNull(held().getLore());
	}

	@Test
	void logsToFile() throws Exception
	{
		// Run first so the plug-in is loaded and the plugins folder exists before any log is
		// written.
		serve(Material.AIR, "");
		Helper.logToFile("log", "one");
		Helper.logToFile("log", "two");
		assertArrayEquals(new String[] { "one", "two" }, new Helper().readLog("log"));
		assertEquals(0, new Helper().readLog("none").length);
		assertTrue(new File(folder, "plugins/Renamer/none.txt").exists());
	}

	@Test
	void buildsStringsAndChecksNumbers()
	{
		String[] args = { "a", "b", "c" };
		// Indexes 1 to 2 joined with spaces give 'b c', all three without spaces give 'abc', and a
		// start after the end gives an empty string.
		assertEquals("b c", Helper.buildString(args, true, 1, 2));
		assertEquals("abc", Helper.buildString(args, false));
		assertEquals("", Helper.buildString(args, true, 2, 1));
		assertTrue(Helper.isIntegral("-12") && Helper.isIntegral("+5"));
		// 2147483648 is one more than Integer.MAX_VALUE, so out-of-range values must be rejected.
		assertFalse(Helper.isIntegral("1.5") || Helper.isIntegral(" 1") || Helper.isIntegral("2147483648"));
	}
}
