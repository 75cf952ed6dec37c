package main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CleanChat implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	Player p = (Player)sender;
    	
    	
        // Any argument makes this only print the usage line to the sender; no one's chat is
        // cleared.
        if (args.length == 0) {
        	// A game client keeps the last 100 lines, so 100 empty lines push the old chat out of view.
        	for (Player all : Bukkit.getOnlinePlayers()) {
        		for (int i = 0; i < 100; i++) {
        			all.sendMessage(" ");
        		}
        		// Sent after that player's blank lines, so the notice ends up at the bottom.
        		all.sendMessage(main_2.Prefix + "§aDer Chat wurde von §c" + p.getName() + " §ageleert!");
        	}
        } else {
        	p.sendMessage(main_2.Prefix + "§4/cc");
        }
        return false;
    }

}
