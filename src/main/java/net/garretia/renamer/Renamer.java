package net.garretia.renamer;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

// Main plugin class
public class Renamer extends JavaPlugin
{
	/**
	 * Set in onEnable. Helper's file methods read the data folder through it.
	 */
	public static Renamer instance;
	
	@Override
	public void onEnable()
	{
		// This must come before any Helper.logToFile or readLog call.
		instance = this;
		Helper.log("Enabled Renamer.");
	}
	
	@Override
	public void onDisable()
	{
		Helper.log("Disabled Renamer.");
	}
	
	// Executes a command from console or player
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
	{
		// The non-empty args check keeps buildString from running on nothing. Returning false lets
		// Bukkit show the command's usage.
		if (cmd.getName().equalsIgnoreCase("rename") && args.length > 0)
		{
			// Condition for player-exclusive command
			if (cs instanceof Player)
			{
				// Cast CommandSender to Player
				Player player = (Player) cs;
				
				// Fetch the item the player holds
				ItemStack hand = player.getItemInHand();
				
				// Report an error if the hand is empty
				if (hand.getType() == Material.AIR)
					Helper.msg(cs, "Your hand must have an item in it to rename.");
				else
				{
					// Create a string from the arguments
					String name = Helper.buildString(args, true);
					
					// Get meta data from hand
					ItemMeta meta = hand.getItemMeta();
					// Set meta data display name
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
					// Apply meta data to hand
					hand.setItemMeta(meta);
					
					Helper.msg(cs, "Renamed item!");
				}
			}
			else
				Helper.msg(cs, "That command is only for players.");
			// Returns true even after an error message, so the usage text is not shown as well.
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("lore") && args.length > 0)
		{
			// Condition for player-exclusive command
			if (cs instanceof Player)
			{
				// Cast CommandSender to Player
				Player player = (Player) cs;
				
				// Fetch the item the player holds
				ItemStack hand = player.getItemInHand();
				
				// Report an error if the hand is empty
				if (hand.getType() == Material.AIR)
					Helper.msg(cs, "Your hand must have an item in it to change the lore.");
				else
				{
					// List of lore lines
					ArrayList<String> lore = new ArrayList<String>();
					
					// Creating list entries using arguments separated by semicolon
					String built = Helper.buildString(args, true);
					// Each ';' starts a new lore line. "Sharp; old" gives "Sharp" and " old", with
					// the space kept. Trailing empty pieces are dropped.
					String[] split = built.split(";");
					
					// Append each separated string piece to lore list
					for (String s : split)
						lore.add(ChatColor.translateAlternateColorCodes('&', s));
					
					// Get meta data object from hand
					ItemMeta meta = hand.getItemMeta();
					// Set lore to calculated list
					meta.setLore(lore);
					// Apply meta data
					hand.setItemMeta(meta);
					
					Helper.msg(cs, "Changed item lore!");
				}
			}
			else
				Helper.msg(cs, "That command is only for players.");
			return true;
		}
		// Unknown commands and calls with no arguments end up here.
		return false;
	}
}
