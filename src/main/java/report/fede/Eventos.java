/*
 * Sends a colored chat message to players who join under one of two hard-coded names; the listener
 * registers itself when constructed, so creating one instance activates it.
 */
package report.fede;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class Eventos implements Listener
{
	Main plugin;
	public static Plugin instance;
	public Eventos(Main plugin)
	{
		this.plugin = plugin;
		// Each extra instance registers again and would send the message once more per join.
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
    
	@EventHandler(priority=EventPriority.HIGH)
	public void join(PlayerJoinEvent e)
	  {
		// The names must match exactly, including case.
		if ((e.getPlayer().getName().equals("DevUser")) ||
				(e.getPlayer().getName().equals("HelperUser"))) 
		{
                    e.getPlayer().sendMessage("§a§lEste servidor esta usando el plugin de DevUser, §e§l'MenuReport' §a§ldale las gracias al Owner!"
                               );
              }
	  }
}
