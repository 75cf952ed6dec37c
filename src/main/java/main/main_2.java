/*
 * Plugin entry point: on enable it writes the default configuration, registers the join listener
 * and binds each command name to an executor. It also holds two static values shared by the
 * executors, the pending teleport request map and the chat prefix. It answers configuration-driven
 * info commands itself.
 */
package main;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin implements Listener {
	/**
	 * Maps each request target to the player who asked to come to them. tpa puts entries and
	 * TPAccept removes them, and a new request to the same target replaces the older one.
	 */
	public static HashMap<Player, Player> tpa = new HashMap<>();
    public static String Prefix = "§8[§cFreebuild§8] ";
    

	@Override
	public void onEnable() {
		loadConfig();
		Bukkit.getConsoleSender().sendMessage("§aSystem aktiviert!");		
		Bukkit.getPluginManager().registerEvents(new Join(), this);
        // Each alias name gets its own executor instance. The stateless executors are unaffected,
        // but sethome and home each build a separate in-memory copy of homes.yml.
        getCommand("tpa").setExecutor(new tpa());
		getCommand("tpaccept").setExecutor(new TPAccept());
		getCommand("werkbank").setExecutor(new werkbank());
		getCommand("workbench").setExecutor(new werkbank());
		getCommand("wb").setExecutor(new werkbank());
		getCommand("verzauberungstisch").setExecutor(new verzaubern());
		getCommand("verzaubern").setExecutor(new verzaubern());
		getCommand("enchant").setExecutor(new verzaubern());
		getCommand("yt").setExecutor(new commands());
		getCommand("youtube").setExecutor(new commands());
		getCommand("youtuber").setExecutor(new commands());
		getCommand("hilfe").setExecutor(new commands());
		getCommand("help").setExecutor(new commands());
		getCommand("cc").setExecutor(new CleanChat());
		getCommand("fb help").setExecutor(new werbung());
		getCommand("fb").setExecutor(new werbung());
		getCommand("regeln").setExecutor(new regeln());
		getCommand("rules").setExecutor(new regeln());
		getCommand("ja").setExecutor(new ja());
		getCommand("nein").setExecutor(new nein());
		getCommand("sethome").setExecutor(new sethome(null));
		getCommand("home").setExecutor(new home(null));
		getCommand("stats").setExecutor(new COMMAND_stats(this));
	}
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
    	Player p = (Player)sender;
    	
    	String msg = null;
    	
        if(cmd.getName().equalsIgnoreCase("ts") || cmd.getName().equalsIgnoreCase("teamspeak") || cmd.getName().equalsIgnoreCase("ts3")) {
        	msg = getConfig().getString("config.ts");
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }if(cmd.getName().equalsIgnoreCase("premi+") || cmd.getName().equalsIgnoreCase("premium+") || cmd.getName().equalsIgnoreCase("p+")) {
        	msg = getConfig().getString("config.premi+");
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }if(cmd.getName().equalsIgnoreCase("youtuber") || cmd.getName().equalsIgnoreCase("yt") || cmd.getName().equalsIgnoreCase("youtube")) {
        	msg = getConfig().getString("config.yt");
    		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        }
        
		return false;
        
    }
	
	/**
	 * copyDefaults merges the defaults bundled with the plugin into the loaded configuration, and
	 * saveConfig writes the result to disk, so the file holds every default key after the first
	 * start.
	 */
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	
}
