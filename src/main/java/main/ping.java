/*
 * Abstract executor with no members; subclasses must supply onCommand themselves.
 */
package main;

import org.bukkit.command.CommandExecutor;

public abstract class ping implements CommandExecutor {
	
}
