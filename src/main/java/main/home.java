/*
 * Teleports the sender to a named home read from homes.yml, the same file sethome writes under the
 * player name and home name. Exactly one argument is required; otherwise a usage line is sent.
 */
package main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class home implements CommandExecutor {
	private main_2 plugin;
	
	File file = new File("plugins/Info", "homes.yml");
    /**
     * Loaded once when the executor is built. onCommand reloads it from disk before every lookup,
     * so homes saved through the separate sethome instance become visible.
     */
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public home(main_2 info) {
		plugin = info;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(args.length == 1) {
			try {
				// If reading fails, the stack trace is printed and the lookup goes on with
				// whatever the configuration held before.
				cfg.load(file);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
			// The world entry decides whether the home exists. For example, player name Sam with
			// home base reads Sam.base.world, and a missing value means the home was never set.
			String world = cfg.getString(p.getName() + "." + args[0] + ".world");
			if(world == null) {
				p.sendMessage(main_2.Prefix + "§bDer home §c" + args[0] + " §bwurde nicht gesetzt!");
				return true;
			}
			double x = cfg.getDouble(p.getName() + "." + args[0] + ".x");
			double y = cfg.getDouble(p.getName() + "." + args[0] + ".y");
			double z = cfg.getDouble(p.getName() + "." + args[0] + ".z");
			double yaw = cfg.getDouble(p.getName() + "." + args[0] + ".yaw");
			double pitch = cfg.getDouble(p.getName() + "." + args[0] + ".pitch");
			
			// Pitch and yaw are stored as doubles and narrowed back to float, the type Location
			// uses for them.
			Location loc = new Location(Bukkit.getWorld(world), x, y, z);
			loc.setPitch((float) pitch);
			loc.setYaw((float) yaw);
			
			p.teleport(loc);
			p.sendMessage(main_2.Prefix + "§aDu bist nun im home: §c" + args[0] + "§b!");
			
		} else {
			p.sendMessage(main_2.Prefix + "§c/home [name]");
			return true;
		}
		
		return false;
	}

}
