// Stand-in for the game server's API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP, ANVIL_LAND
}
