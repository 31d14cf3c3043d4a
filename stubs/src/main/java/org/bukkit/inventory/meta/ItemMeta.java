// Stand-in for the Bukkit API, not the real one
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta implements Cloneable
{
	private String displayName;
	private List<String> lore;

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	public List<String> getLore()
	{
		return lore;
	}

	// Kept as an unchangeable copy, so clones may share it
	public void setLore(List<String> lore)
	{
		// Bukkit accepts null to clear the lore; List.copyOf throws on null.
		this.lore = List.copyOf(lore);
	}

	@Override
	public ItemMeta clone()
	{
		try
		{
			return (ItemMeta) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
}
