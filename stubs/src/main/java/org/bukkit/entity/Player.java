// Stand-in for the game server's API: a player. Each thing the game would show the player is printed
// as one line "[NAME] text".
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	public int level;
	public int foodLevel = 20;
	public double health = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	private void show(String text) {
		Bukkit.out.println("[" + name + "] " + text);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void sendTitle(String title, String subtitle) {
		show("title: " + title + " / " + subtitle);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound: " + sound);
	}

	public void setLevel(int level) {
		this.level = level;
		show("level: " + level);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		show("food: " + foodLevel);
	}

	public void setHealth(double health) {
		// No range check here; the game server's setHealth throws IllegalArgumentException below 0
		// or above the maximum health.
		this.health = health;
		show("health: " + health);
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		show("game mode: " + gameMode);
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type)) {
			show("effect ended: " + type);
		}
	}

	public boolean teleport(Location location) {
		this.location = location;
		show("teleported to " + location);
		// Always true here; the game server's teleport returns false when its teleport event is
		// cancelled.
		return true;
	}

	public void kickPlayer(String reason) {
		Bukkit.kick(this);
		show("kicked: " + reason);
	}

	public void openWorkbench(Location location, boolean force) {
		show("opens the crafting grid");
	}

	public void openEnchanting(Location location, boolean force) {
		show("opens the enchanting screen");
	}
}
