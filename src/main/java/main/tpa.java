/*
 * Sends a teleport request. The named online player becomes the key in the shared request map with
 * the sender as value, and both sides are told, with the target pointed to tpaccept.
 */
package main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tpa implements CommandExecutor{
	
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player)sender;

        if(args.length == 1) {
            try {
            	// Bukkit.getPlayer returns null when no online player matches. The exception that
            	// follows on sendMessage is caught and turned into a not-online message for the
            	// sender.
            	Player p2 = Bukkit.getPlayer(args[0]);
            	main_2.tpa.put(p2, p);
            	p2.sendMessage(main_2.Prefix + p.getName() + " §amöchte sich zu dir teleportieren! Benutze §4/tpaccept §aum anzunehmen oder ignoriere diese Anfrage!");
            	p.sendMessage(main_2.Prefix + p2.getName() + " §ahat die Tpa-Anfrage erhalten!");
            } catch(Exception ex) {
            	p.sendMessage(main_2.Prefix + ChatColor.RED + "Dieser Spieler ist nicht online oder nicht in userer Datenbank registriert");
            }
        }	
        return false;
    }
}
