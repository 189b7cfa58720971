// Stand-in for Bukkit's marker of a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
