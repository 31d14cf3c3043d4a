// Stand-in for the Bukkit API, not the real one: a player who prints what is sent to them
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Player is an interface; this is a class whose hand item never changes.
 */
public class Player implements CommandSender
{
	private final String name;
	private final ItemStack hand;

	public Player(String name, ItemStack hand)
	{
		this.name = name;
		this.hand = hand;
	}

	public ItemStack getItemInHand()
	{
		return hand;
	}

	// Prints the message with the player's name before it
	@Override
	public void sendMessage(String message)
	{
		System.out.println(name + ": " + message);
	}
}
