// Stand-in for the Minecraft server; its main is the start, firing the deaths given as "killer:victim" or "victim".
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	public File getPluginsFolder() {
		return this.pluginsFolder;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Bukkit.setServer(new Server(new File("plugins")));
		JavaPlugin plugin = Bukkit.getServer().getPluginManager().loadPlugin();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (String death : args) {
			String[] names = death.split(":");
			Player killer = names.length > 1 ? players.computeIfAbsent(names[0], name -> new Player()) : null;
			Player victim = players.computeIfAbsent(names[names.length - 1], name -> new Player());
			victim.setKiller(killer);
			Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(victim));
			System.out.println(death + " " + (killer == null ? "[]" : killer.getActivePotionEffects()));
		}
		plugin.onDisable();
	}
}
