// Stand-in for the plugin-metrics client: its metrics server is not to be had, so it sends nothing.
package me.midaro.gappledeath;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
