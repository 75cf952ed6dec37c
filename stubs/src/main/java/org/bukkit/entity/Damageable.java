// Stand-in for the game server's API: something with health.
package org.bukkit.entity;

public interface Damageable {
	void setHealth(double health);
}
