/*
 * Completes a teleport request: the accepting sender's pending entry is taken out of the shared
 * request map, and the player who asked is moved to the sender's location.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPAccept implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(args.length == 0) {
			// The map is keyed by target, with the requester as value. remove both fetches and
			// clears the request, so accepting twice reports no request the second time.
			Player p2 = main_2.tpa.remove(p);
			if(p2 == null) {
				p.sendMessage(main_2.Prefix + "§4Du hast keine Tpa-Anfrage!");
				return false;
			}
			p2.teleport(p.getLocation());
			p.sendMessage(main_2.Prefix + "§aTeleportation war erfolgreich!");
			p2.sendMessage(main_2.Prefix + "§aTeleportation war erfolgreich!");
		} else {
			p.sendMessage(main_2.Prefix + "§4/tpaccept");
		}
		return false;
	}

}
