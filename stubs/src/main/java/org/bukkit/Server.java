/*
 * Stand-in for the game server and for Bukkit's Server, not the real thing. Started as
 * "java -jar server.jar <plug-in jar>" in the server folder: it loads the plug-in from its
 * plugin.yml, enables it, then reads console lines that act as players (see the README) until
 * "stop" or the end of input, and disables it. What players get is printed as "[<player>] ...".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final CommandSender console;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long ticks;
	private JavaPlugin plugin;
	private Map<String, Map<String, Object>> commands;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.console = message -> out.println(message);
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar server.jar <plug-in jar>");
			System.exit(2);
		}
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server server = new Server(new File("."), out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		boolean running = true;
		String line;
		while (running && (line = in.readLine()) != null) {
			try {
				running = line.trim().isEmpty() || server.command(line);
			} catch (Exception e) {
				out.println("Error: " + e);
			}
		}
		if (running) {
			server.command("stop");
		}
	}

	/**
	 * Reads the plug-in's plugin.yml, makes its main class with the folder plugins/<name>/ and
	 * enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/**
	 * Carries out one console line; false once the server has stopped.
	 */
	public boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join") && words.length >= 2) {
			Player player = new Player(words[1], new HashSet<String>(Arrays.asList(words).subList(2, words.length)), out);
			players.put(words[1].toLowerCase(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit") && words.length == 2) {
			players.remove(words[1].toLowerCase());
		} else if (words[0].equals("tick") && words.length == 2) {
			tick(Long.parseLong(words[1]));
		} else if (words.length >= 2 && words[1].startsWith("/")) {
			Player player = online(words[0]);
			if (player != null) {
				playerCommand(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (words.length == 3 && words[1].equals("click")) {
			Player player = online(words[0]);
			if (player != null) {
				click(player, Integer.parseInt(words[2]));
			}
		} else {
			out.println("Unknown line. Use: join <player> [permission ...] | quit <player> | <player> /<command> [arg ...] | <player> click <slot> | tick <n> | stop");
		}
		return true;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Runs the task once delay ticks have passed.
	 */
	public void runTaskLater(Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	private Player online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			out.println(name + " is not online");
		}
		return player;
	}

	/**
	 * Finds the command by name or alias in plugin.yml and hands it to the plug-in; when that
	 * returns false, the command's usage is sent, if it has one.
	 */
	@SuppressWarnings("unchecked")
	private void playerCommand(Player player, String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			Map<String, Object> info = command.getValue() == null ? new LinkedHashMap<String, Object>() : command.getValue();
			List<String> names = new ArrayList<String>();
			names.add(command.getKey());
			if (info.get("aliases") != null) {
				names.addAll((List<String>) info.get("aliases"));
			}
			for (String name : names) {
				if (name.equalsIgnoreCase(label)) {
					if (!plugin.onCommand(player, new Command(command.getKey()), label, args) && info.get("usage") != null) {
						player.sendMessage(info.get("usage").toString().replace("<command>", label));
					}
					return;
				}
			}
		}
		player.sendMessage("Unknown command.");
	}

	/**
	 * Fires a click on a slot of the player's open menu; unless a handler cancels it, the item is
	 * taken out of the slot.
	 */
	private void click(Player player, int slot) {
		Inventory menu = player.getOpenInventory();
		if (menu == null) {
			out.println(player.getName() + " has no menu open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
		pluginManager.callEvent(event);
		ItemStack item = menu.getItem(slot);
		if (!event.isCancelled() && item != null) {
			menu.setItem(slot, null);
			out.println("[" + player.getName() + "] takes slot " + slot + ": " + item.getTypeId());
		}
	}

	private void tick(long count) {
		for (long i = 0; i < count; i++) {
			ticks++;
			List<Runnable> due = new ArrayList<Runnable>();
			for (Map.Entry<Runnable, Long> task : tasks.entrySet()) {
				if (task.getValue() <= ticks) {
					due.add(task.getKey());
				}
			}
			for (Runnable task : due) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
