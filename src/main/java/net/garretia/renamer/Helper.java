package net.garretia.renamer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

// Class which participates in many
// miscellaneous, non-vital operations
public class Helper
{
	// Logs a message to the console
	public static void log(String msg)
	{
		// Console output goes through msg, so it gets the same prefix and '&' colour translation
		// as player messages.
		msg(Bukkit.getConsoleSender(), msg);
	}
	
	// Sends a message to a player (or CommandSender)
	public static void msg(CommandSender cs, String msg)
	{
		// Add plugin identifier and color code support
		msg = "&2[Renamer]&r " + msg;
		
		// Send and translate color codes
		cs.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	// Logs a message to a file
	public static void logToFile(String file, String message)
	{
        try
        {
            // Setup local variables
			File dataFolder = Renamer.instance.getDataFolder();
            
			// Create data directory
			if (!dataFolder.exists())
                dataFolder.mkdir();
            
            // File inside the data directory
            File saveTo = new File(dataFolder, file + ".txt");
            
            // Ensure existence
            if (!saveTo.exists())
                // Create the file if it doesn't exist
                saveTo.createNewFile();
            
            // Appending file writer
            FileWriter fw = new FileWriter(saveTo, true);
            
            // Advanced file writer
            PrintWriter pw = new PrintWriter(fw);
            
            // Write the message to file
            pw.println(message);
            // Flush changes to file
            pw.flush();
            // Close the print writer
            pw.close();
        }
        catch (IOException e)
        {
            // Print the trace
            e.printStackTrace();
        }
	}
	
	// Fetches a log from local file space
	public String[] readLog(String file)
	{
		// List to fill
		ArrayList<String> log = new ArrayList<String>();
		
        // A missing log file is created empty, so the result is then an empty array. If an
        // IOException occurs, the lines read before it are still returned.
        try
        {
        	// Setup local variables
			File dataFolder = Renamer.instance.getDataFolder();
            
			// Create data directory
			if (!dataFolder.exists())
                dataFolder.mkdir();
            
            // File inside the data directory
            File logFile = new File(dataFolder, file + ".txt");
            
            // Ensure existence
            if (!logFile.exists())
                // Create the file if it doesn't exist
                logFile.createNewFile();
            
            // Basic file reader
            FileReader fr = new FileReader(logFile);
            
            // Advanced file reader
            BufferedReader br = new BufferedReader(fr);
            
            // String for current line in reading loop
            String s;
            
            // Reading loop
            while ((s = br.readLine()) != null)
                // Add current line to list
            	log.add(s);
            
            // Close the buffered reader
            br.close();
        }
        catch (IOException e)
        {
            // Print the trace
            e.printStackTrace();
        }
        
        // Fill the array with file's content
        return log.toArray(new String[0]);
	}
	
	// Checks for numerical string
	public static boolean isIntegral(String s)
	{
		// Only a full base-10 int with an optional sign passes. Spaces, decimals and out-of-range
		// values such as "2147483648" return false.
		try
		{
			// Attempt to parse the argument
			Integer.valueOf(s);
			return true;
		} catch (Exception ex) {
			// Any exception means that the argument is not numerical
			return false;
		}
	}
	
	// Creates a string from array arguments
	public static String buildString(String[] args, boolean spaces, int from, int to)
	{
		// Mutable string
		StringBuilder builder = new StringBuilder();
		
		// Append all arguments
		for (int i = from; i <= to; i ++)
		{
			// Both from and to are inclusive and must be valid indexes into args. If from > to,
			// the result is an empty string.
			builder.append(args[i]);
			
			// Append spaces between arguments as necessary
			if (spaces)
			{
				// Spaces go only between items, so {"a","b","c"} over 0..2 gives "a b c" with no
				// trailing space.
				if (i < to)
					builder.append(" ");
			}
		}
		
		return builder.toString();
	}
	
	// Overload without range
	public static String buildString(String[] args, boolean spaces)
	{
		// Empty args give to = -1, so the result is "".
		return buildString(args, spaces, 0, args.length - 1);
	}
}
