// Stand-in for the game server and its API: only what the plug-in calls, plus a console to drive it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	public static PrintStream out = System.out;
	private static final World world = new World("world");
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static PluginManager pluginManager;
	private static JavaPlugin plugin;

	public static CommandSender getConsoleSender() {
		return message -> out.println(message);
	}

	public static Player getPlayer(String name) {
		// Finds only an exact name, ignoring case; the game server's getPlayer also matches by the
		// start of a name.
		return players.get(name.toLowerCase());
	}

	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Starts the server anew: reads plugin.yml, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public static void start(PrintStream console) throws ReflectiveOperationException {
		out = console;
		players.clear();
		pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) yml.get("name"), ((Map<String, Object>) yml.get("commands")).keySet());
		plugin.onEnable();
	}

	/** The player comes online; the join message goes to everyone online. */
	public static void join(Player p) {
		players.put(p.getName().toLowerCase(), p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + p.getName() + " joined the game");
		pluginManager.callEvent(e);
		for (Player all : getOnlinePlayers()) {
			all.sendMessage(e.getJoinMessage());
		}
	}

	public static void kick(Player p) {
		players.remove(p.getName().toLowerCase());
	}

	/** One console line: "join NAME" (at world 0 64 0), "move NAME X Y Z" or "NAME /command args...". */
	public static void console(String line) {
		String[] w = line.trim().split("\\s+");
		boolean move = w[0].equals("move") && w.length == 5;
		if (w[0].equals("join") && w.length == 2) {
			join(new Player(w[1], new Location(world, 0, 64, 0)));
			return;
		}
		if (!move && (w.length < 2 || !w[1].startsWith("/"))) {
			out.println("Unknown line; use: join NAME | move NAME X Y Z | NAME /command args");
			return;
		}
		Player p = getPlayer(w[move ? 1 : 0]);
		if (p == null) {
			out.println("No such player online: " + w[move ? 1 : 0]);
		} else if (move) {
			p.teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
		} else {
			String label = w[1].substring(1);
			Command cmd = plugin.getCommand(label.toLowerCase());
			if (cmd == null) {
				out.println("Unknown command: /" + label);
			} else {
				// The result of execute is dropped here; on the game server, a false result from
				// onCommand sends the command's usage text to the sender.
				cmd.execute(p, label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		start(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty()) {
					console(line);
				}
			} catch (RuntimeException e) {
				out.println("Error: " + e);
			}
		}
	}
}
