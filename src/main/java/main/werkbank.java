/*
 * Opens a crafting table view for a player who sends the command with no arguments. The null
 * location means the player's own, and true forces the view open with no table block present.
 */
package main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class werkbank implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	
    	
        if (sender instanceof Player && args.length == 0) {
        	Player p = (Player)sender;
        	p.openWorkbench(null, true);
        	p.sendMessage(main_2.Prefix + "§2Du öffnest die Werkbank!");
        	p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        }
        return false;
    }

}
