/*
 * Handles a player who rejects the rules. With no arguments it plays a sound, sends a refusal line
 * and kicks the player, with a kick reason saying the rules must be accepted.
 */
package main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class nein implements CommandExecutor {
	
	 public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
	    	
	    	
	        if (sender instanceof Player && args.length == 0) {
	        	Player p = (Player)sender;
	        	p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
	            p.sendMessage(main_2.Prefix + "§4Du stimmst den Regeln NICHT zu!");
	            p.kickPlayer("§4Du musst den Regeln zustimmen!");
	        }
	        return false;
	    }

}
