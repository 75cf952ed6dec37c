/*
 * Stores the sender's current position under a chosen name in homes.yml so home can later teleport
 * there. Exactly one argument is required, and an existing home of that name is never overwritten.
 */
package main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class sethome implements CommandExecutor {
	private main_2 plugin;
	
	File file = new File("plugins/Info", "homes.yml");
    /**
     * Read once when the executor is created and not reloaded here, so the existence check below
     * sees that snapshot plus any homes this instance has saved since.
     */
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	public sethome(main_2 info) {
		plugin = info;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		if(args.length == 1) {
				if(cfg.isSet(p.getName() + "." + args[0] + ".world")) {	
					p.sendMessage(main_2.Prefix + "§bDer home §c" + args[0] +  " §bwurde schon gesetzt!");
				} else {
					String world = p.getWorld().getName();
					double x = p.getLocation().getX();
					double y = p.getLocation().getY();
					double z = p.getLocation().getZ();
					double yaw = p.getLocation().getYaw();
					double pitch = p.getLocation().getPitch();
					// Keys follow player name, then home name, then field, matching what home
					// reads. Since dots separate path levels, a home name that contains a dot
					// nests one level deeper.
					cfg.set(p.getName() + "." + args[0] + ".world", world);
					cfg.set(p.getName() + "." + args[0] + ".x", x);
					cfg.set(p.getName() + "." + args[0] + ".y", y);
					cfg.set(p.getName() + "." + args[0] + ".z", z);
					cfg.set(p.getName() + "." + args[0] + ".yaw", yaw);
					cfg.set(p.getName() + "." + args[0] + ".pitch", pitch);
					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
					p.sendMessage(main_2.Prefix + "§bDer home §c" + args[0] + " §bwurde gesetzt");	
				}
				return false;
		} else {
			p.sendMessage(main_2.Prefix + "§4/sethome [Name]");
		}
		return true;
		 
	}

}
