/*
 * Shows a thank-you title and a chat line with contact details to a player who runs the command
 * without arguments, then plays an anvil landing sound. Other senders and calls with arguments get
 * nothing.
 */
package main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class werbung implements CommandExecutor {
    
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	
    	
        if (sender instanceof Player && args.length == 0) {
        	Player p = (Player)sender;
        	p.sendTitle("Danke für das Downloaden", "von dem Freebuild-Plugin");
        	p.sendMessage(main_2.Prefix + "§2" + "Danke für das Installieren dieses Plugins - " + "Youtube: Musterkanal - " + "Mc name: MusterkanalYT - " + "Bei fragen auf den Teamspeak Kommen: " + "beispielnutzer.example - " + "Falls ich euch etwas umschreiben soll auf Skype adden: " + "Herr Beispielnutzer");
        	p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
        }
        return false;
    }

}
