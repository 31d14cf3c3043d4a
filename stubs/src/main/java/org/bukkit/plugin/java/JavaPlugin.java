// Stand-in for the Bukkit API, not the real one
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's JavaPlugin refuses construction outside its plugin class loader; this one can be made
 * by plain reflection.
 */
public abstract class JavaPlugin
{
	// Set by the server that loads the plug-in
	File dataFolder;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}
}
