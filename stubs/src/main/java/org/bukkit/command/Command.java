// Stand-in for the game server's API: a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name;
	private final CommandExecutor plugin;
	private CommandExecutor executor;

	/** Without an executor of its own, the command runs the plug-in's onCommand. */
	public Command(String name, CommandExecutor plugin) {
		this.name = name;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return (executor != null ? executor : plugin).onCommand(sender, this, label, args);
	}
}
