/*
 * Resets each joining player to full food and health, removes speed and jump effects, forces
 * survival mode and greets the player with a title.
 */
package main;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;

public class Join implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Each setJoinMessage call replaces the one before it, so the message broadcast for the
		// join is the last one set below, the dashed line.
		e.setJoinMessage("§8[§9+§8]");
		Player p = e.getPlayer();
		p.setFoodLevel(20);
		p.setHealth(20);
		e.setJoinMessage("§7 ");
	    e.setJoinMessage("§7-----------------------------------------------");
	    e.setJoinMessage("§3Wilkommen auf Freebuild§4 " + p.getName());
	    e.setJoinMessage("§7-----------------------------------------------");
	    e.getJoinMessage();
	    p.sendTitle("§3Wilkommen auf", "Freebuild");
		
		//ENTFERNT DIE SPEED- UND JUMP-EFFECTE
		p.removePotionEffect(PotionEffectType.SPEED);
		p.removePotionEffect(PotionEffectType.JUMP);
		
		//SETZT DEN GAMEMODE AUF SURVIVAL
		p.setGameMode(GameMode.SURVIVAL);
	}
	
}
