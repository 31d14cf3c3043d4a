// Stand-in for the Bukkit API, not the real one
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor
{
	// Turns the given character into '\u00a7' where a colour or format code follows it
	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		// Bukkit also lowercases the code letter; this keeps its case.
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
