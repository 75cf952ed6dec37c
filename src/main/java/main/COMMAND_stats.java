/*
 * Answers the stats command by reading the sender's play time from the plugin configuration and
 * sending it as hours and minutes. Any argument gets a usage hint instead.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_stats implements CommandExecutor {
	private main_2 plugin;
	
	public COMMAND_stats(main_2 info) {
		plugin = info;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			// The keys are the player name plus ".hours" or ".minutes". getInt yields 0 for a
			// missing path, so a player with no stored entries sees 0 h and 0 min.
			int hours = plugin.getConfig().getInt(p.getName() + ".hours");
			int minutes = plugin.getConfig().getInt(p.getName() + ".minutes");
			p.sendMessage(main_2.Prefix + "Deine Spielzeit: §e" + hours + " §5h §r" + minutes + " §5min");	
		} else {
			p.sendMessage(main_2.Prefix + "§4/stats");
		}
		return false;
	}

}
