// Stand-in for the game server's API: the base of a plug-in, with its commands and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	/** Called by the server with plugin.yml's name and command names. */
	public void init(String name, Collection<String> commandNames) {
		configFile = new File("plugins/" + name, "config.yml");
		// Only declared names are registered; plugin.yml aliases are ignored, unlike the real
		// server.
		for (String command : commandNames) {
			commands.put(command, new Command(command, this));
		}
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	/** The command declared in plugin.yml, or null. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	/** plugins/NAME/config.yml, with the jar's config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			YamlConfiguration defaults = new YamlConfiguration();
			InputStream in = getClass().getResourceAsStream("/config.yml");
			try {
				if (in != null) {
					defaults.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				}
			} catch (InvalidConfigurationException e) {
				e.printStackTrace();
			}
			config.setDefaults(defaults);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
