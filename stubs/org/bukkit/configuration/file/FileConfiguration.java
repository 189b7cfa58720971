// Stand-in for Bukkit's YAML configuration; a key that the file lacks reads false or 0.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> root;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			this.root = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(this.get(path));
	}

	public int getInt(String path) {
		return this.get(path) instanceof Number number ? number.intValue() : 0;
	}

	private Object get(String path) {
		Object value = this.root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}

	public FileConfiguration options() {
		return this;
	}

	/** Fills the top-level keys that the file lacks from the bundled config.yml. */
	public void copyDefaults(boolean copy) {
		if (copy) {
			// Only keys missing at the top level are merged, so a section the file already has
			// keeps just its own keys; Bukkit's copied defaults reach nested keys too.
			new Yaml().<Map<String, Object>>load(FileConfiguration.class.getResourceAsStream("/config.yml")).forEach(this.root::putIfAbsent);
		}
	}

	public void save() {
		try {
			Files.writeString(this.file.toPath(), new Yaml().dump(this.root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
