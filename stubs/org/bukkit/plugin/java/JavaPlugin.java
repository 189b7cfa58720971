// Stand-in for Bukkit's plugin base: named in plugin.yml, with a logger and a config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final String name = new Yaml().<Map<String, Object>>load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get("name").toString();
	private final File configFile = new File(Bukkit.getServer().getPluginsFolder(), this.name + "/config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(this.name);
	}

	public FileConfiguration getConfig() {
		if (this.config == null) {
			// When Bukkit loads the config, it attaches the bundled config.yml as defaults; this
			// stub attaches none, so bundled values arrive only through copyDefaults.
			this.config = new FileConfiguration(this.configFile);
		}
		return this.config;
	}

	public void saveDefaultConfig() {
		try {
			if (!this.configFile.exists()) {
				this.configFile.getParentFile().mkdirs();
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), this.configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		this.getConfig().save();
	}
}
