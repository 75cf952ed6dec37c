/*
 * Prints fixed chat text for two groups of command names. The yt, youtube and youtuber names list
 * the requirements for a video creator rank, and hilfe or help tells the player to ask a team
 * member.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commands implements CommandExecutor {
	
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	Player p = (Player)sender;
    	
    	
        // Names are compared case-insensitively. The two checks are independent, but no name
        // belongs to both groups, so each call sends at most one block of text.
        if(cmd.getName().equalsIgnoreCase("yt") || cmd.getName().equalsIgnoreCase("youtube") || cmd.getName().equalsIgnoreCase("youtuber")) {
          p.sendMessage("§7      §5YouTuber-Rang       §7");
          p.sendMessage("§7");
          p.sendMessage("§7Mindestens §5500 Abonnenten");
          p.sendMessage("§5100 Aufrufe §7auf jeden Video");
          p.sendMessage("§7Mindestens §52 Videos §7von Musterkanal");
          p.sendMessage("§7");
          p.sendMessage("§7Du erfüllst alles?");
          p.sendMessage("§7Meld dich auf unserem TeamSpeak");
          p.sendMessage("§5beispielnutzer.example");
        }
        
        if(cmd.getName().equalsIgnoreCase("hilfe") || (cmd.getName().equalsIgnoreCase("help"))) {
        	p.sendMessage("§3      §eWenn du hilfe brauchst wende dich an ein teammitglied!      §7");
        }
        
		return false;
        
    }

}
