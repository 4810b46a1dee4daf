/*
 * Stand-in for Bukkit's PluginManager, not the real API: registers listeners and calls their
 * @EventHandler methods for each event, in EventPriority order.
 */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler == null || method.getParameterTypes().length != 1) {
				continue;
			}
			// Kept sorted by priority; handlers of one priority stay in the order registered.
			int at = 0;
			while (at < handlers.size() && handlers.get(at).getAnnotation(EventHandler.class).priority().compareTo(handler.priority()) <= 0) {
				at++;
			}
			listeners.add(at, listener);
			handlers.add(at, method);
		}
	}

	/**
	 * Calls each handler whose parameter takes the event. A handler that throws is reported on the
	 * console, and the others still run.
	 */
	public void callEvent(Object event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (!handler.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				handler.invoke(listeners.get(i), event);
			} catch (InvocationTargetException e) {
				Bukkit.getConsoleSender().sendMessage("Could not pass " + event.getClass().getSimpleName() + " to "
						+ listeners.get(i).getClass().getName() + ": " + e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
