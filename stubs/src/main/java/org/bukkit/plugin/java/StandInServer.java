// Stand-in for a Bukkit server's part, not a real server: it loads the plug-in that plugin.yml
// names, enables it, routes the lines typed by one player and the console, and disables it.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	// The name of the one online player
	private static final String NAME = "Steve";
	public final JavaPlugin plugin;
	// The one online player
	public final Player player;
	// The commands that plugin.yml declares, by name
	private final Map<String, Map<String, String>> commands;

	// Loads and enables the plug-in, with its data folder under the server's folder
	@SuppressWarnings("unchecked")
	public StandInServer(File folder, Material hand) throws Exception
	{
		// Read plugin.yml from the classpath
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		commands = (Map<String, Map<String, String>>) description.get("commands");

		// Create the main class and give it plugins/<name>, in a plugins folder that exists
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin.dataFolder.getParentFile().mkdirs();

		player = new Player(NAME, new ItemStack(hand));
		plugin.onEnable();
	}

	// Runs each line until input ends, then disables the plug-in
	public void run(BufferedReader in) throws IOException
	{
		for (String line; (line = in.readLine()) != null;)
		{
			// A leading '/' means the player typed it, else the console did
			CommandSender sender = line.startsWith("/") ? player : Bukkit.getConsoleSender();
			String[] words = line.substring(sender == player ? 1 : 0).split(" ");
			String label = words[0];
			String[] args = Arrays.copyOfRange(words, 1, words.length);

			// Route a declared command, and show its usage when the plug-in returns false
			Map<String, String> command = commands.get(label);
			// Lookup here is case-sensitive and ignores aliases, unlike Bukkit, which lowercases
			// the label first.
			if (command == null)
				sender.sendMessage("Unknown command: " + label);
			else if (!plugin.onCommand(sender, new Command(label), label, args))
				sender.sendMessage(command.get("usage").replace("<command>", label));

			// Show what the player holds after their command
			if (sender == player)
			{
				ItemStack hand = player.getItemInHand();
				ItemMeta meta = hand.getItemMeta();
				System.out.println(NAME + " holds " + hand.getType() + ", name: " + meta.getDisplayName() + ", lore: " + meta.getLore());
			}
		}
		plugin.onDisable();
	}

	// Serves the working directory's server; the first argument names the item in hand
	public static void main(String[] args) throws Exception
	{
		Material hand = args.length > 0 ? Material.valueOf(args[0]) : Material.AIR;
		new StandInServer(new File("."), hand).run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
