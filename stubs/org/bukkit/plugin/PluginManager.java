// Stand-in for Bukkit's plugin manager: loads the plugin.yml main and calls event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		String main = new Yaml().<Map<String, Object>>load(PluginManager.class.getResourceAsStream("/plugin.yml")).get("main").toString();
		return (JavaPlugin) Class.forName(main).getConstructor().newInstance();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				this.handlers.put(method, listener);
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Map.Entry<Method, Listener> handler : this.handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				// A handler's exception reaches the caller here as an InvocationTargetException;
				// Bukkit logs it instead and goes on to the next handler.
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}
}
