/*
 * Lets a player accept the rules shown by regeln. With no arguments it plays a level-up sound,
 * confirms in chat and sets the experience level to 30, replacing the current level rather than
 * adding to it.
 */
package main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ja implements CommandExecutor {
	
	 public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
	    	
	    	
	        if (sender instanceof Player && args.length == 0) {
	        	Player p = (Player)sender;
	        	p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
	            p.sendMessage(main_2.Prefix + "§aDu stimmst den Regeln erfolgreich zu!");
	            p.setLevel(30);
	        }
	        return false;
	    }

}
