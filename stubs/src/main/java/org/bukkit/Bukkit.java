// Stand-in for the Bukkit API, not the real one
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit
{
	// The server console, which prints on standard output as it is
	public static CommandSender getConsoleSender()
	{
		// Bukkit returns the server's one console sender; here each call makes a new one.
		return msg -> System.out.println(msg);
	}
}
