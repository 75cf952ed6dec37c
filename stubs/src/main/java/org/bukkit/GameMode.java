// Stand-in for the game server's API: game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
