/*
 * Shows the server rules to a player who sends the command with no arguments, then points to ja to
 * accept or nein to refuse. Console senders and calls with arguments get no reply.
 */
package main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class regeln implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	
    	
        if (sender instanceof Player && args.length == 0) {
        	Player p = (Player)sender;
        	p.sendMessage(main_2.Prefix + "§4Regeln: ");
        	// The sound plays once, right after the heading line and before the five numbered
        	// rules are listed.
        	p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        	p.sendMessage(main_2.Prefix + "§21. Nicht beleidigen!");
        	p.sendMessage(main_2.Prefix + "§22. Nicht hacken!");
        	p.sendMessage(main_2.Prefix + "§23. Nicht nach rängen betteln!");
        	p.sendMessage(main_2.Prefix + "§24. Respekt vor dem Team haben!");
        	p.sendMessage(main_2.Prefix + "§25. Keinem drohen!");
        	p.sendMessage(main_2.Prefix + "§2 ");
        	p.sendMessage(main_2.Prefix + "§aStimme den Regeln zu mit /ja");
        	p.sendMessage(main_2.Prefix + "§4oder stimme den Regeln nicht zu mit /nein");
        }
        return false;
    }

}
