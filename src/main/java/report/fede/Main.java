/*
 * Runs a player-report plugin on a Bukkit server: /report <name> looks up an online player,
 * records the pair in the static map base and opens a chest menu whose size, title, items and
 * slots all come from config.yml. Clicks in that menu are matched by item type id against the
 * configured ids; a report button broadcasts configured message lines to every online player
 * holding Receive.reports, confirms to the reporter at once and again 50 ticks later, and appends
 * a text line under AllReports.<name> in the Reports store. The HACK button instead opens a second
 * menu of hack kinds, whose clicks broadcast with the chosen kind's name. /getreports <name>
 * prints the stored lines for an online player. Menus are told apart only by their titles, and
 * every click branch relies on base having been filled by that player's /report first.
 */
package report.fede;

import static org.bukkit.Sound.ANVIL_BREAK;
import static org.bukkit.Sound.CHEST_CLOSE;
import static org.bukkit.Sound.CHEST_OPEN;
import static org.bukkit.Sound.CLICK;
import static org.bukkit.Sound.NOTE_STICKS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Acts both as the plugin's main class and as its own event listener; onEnable registers this
 * object for events, which is how click receives inventory clicks.
 */
public class Main extends JavaPlugin implements Listener {
	
	// Reporter -> name of the player being reported
	public static HashMap<Player, String> base = new HashMap<Player, String>();
	/**
	 * Holds the enabled plugin; null until onEnable assigns it.
	 */
	public static Plugin instance = null;

	/**
	 * Prints a coloured banner to the console, registers this class for events, publishes
	 * instance, constructs the Reports and Eventos objects, then prepares config.yml.
	 */
	@Override
	public void onEnable() {
		// Each § followed by a code character sets the chat colour, so the banner prints its stars
		// in alternating colours.
		Bukkit.getConsoleSender().sendMessage("§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§bMenuReport by @ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§fPlugin: §aEnabled");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*");
		// The same object is passed as listener and as owning plugin, so the @EventHandler method
		// click is wired here; without this call no menu click would be handled or cancelled.
		Bukkit.getPluginManager().registerEvents(this, this);
		// Assigned before Reports and Eventos are constructed, so anything their constructors read
		// from Main.instance is already set.
		instance = this;
		// Constructed during enable, before any command or click can call Reports.getConfig().
		new Reports();
		new Eventos(this);
		// copyDefaults(true) makes keys present in the bundled config.yml but missing from the
		// server's copy resolve to the bundled values; saveDefaultConfig then writes the bundled
		// file only when no config.yml exists yet, leaving an edited one untouched.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}
	/**
	 * Only prints the closing banner; report lines are saved by the click handler as each one is
	 * added, not here.
	 */
	@Override
	public void onDisable() {
		// Codigo para cuando se deshabilita el plugin
		Bukkit.getConsoleSender().sendMessage("§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§bMenuReport by @ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§fPlugin: §CDisabled");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*§d*§f*");
		
	}
	/**
	 * Dispatches on cmd.getName(), the registered command name, so an alias typed by the player
	 * still arrives under that name. Each handled name returns true, so Bukkit never adds its
	 * usage text to these replies. The sender check comes first, so the console gets the same
	 * refusal for every command, help included.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			// Every command here answers with sounds or menus at a player's location, which is why
			// a Player is required.
			sender.sendMessage("§cOnly players can use this command.");
			return true;
		}
		// Both names print the same help text and return true, so no usage text follows it.
		if (cmd.getName().equalsIgnoreCase("menureport") || cmd.getName().equalsIgnoreCase("mreport")) {
			Player p = (Player) sender;
				p.sendMessage("§6-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-");
				p.sendMessage("");
				p.sendMessage("§e§lMenuReport by §b§l@ExampleDev");
				p.sendMessage("");
				p.sendMessage("§f-/report <player> §7(Report)");
				p.sendMessage("§aPermission: §7mreport.use");
				p.sendMessage("§f/getreports <player> §7(Get Reports)");
				p.sendMessage("§aPermission: §7mreport.getreports");
				p.sendMessage("");
				p.sendMessage("§eReceive reports perm: §7Receive.reports");
				p.sendMessage("");
				p.sendMessage("§6-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-");
				// NOTE_STICKS at volume 1 and pitch 1 marks success throughout this class;
				// ANVIL_BREAK marks refusals and errors.
				p.playSound(p.getLocation(), NOTE_STICKS, 1, 1);
				return true;
		}
		// Argument count is checked before permission, so a player without mreport.use who types
		// /report with no name, or with two words, gets the Use text rather than NoPerm.
		if (cmd.getName().equalsIgnoreCase("report")) {		
			Player p = (Player) sender;
			if (args.length == 1) {
				if (p.hasPermission("mreport.use")) {
					try {
					// Bukkit.getPlayer matches online players by name prefix, ignoring case, so
					// /report ste can resolve to Steve; from here on the resolved getName() is
					// used, so the menu, base and stored reports share one exact spelling.
					Player victima = Bukkit.getPlayer(args[0]);
					// The self-report check compares the online result with the sender, so the own
					// name in any case or shortened is refused.
					if (victima == p) {
						// Config strings are coloured by swapping each & for §; each message key
						// read this way is expected to exist in config.yml or its copied defaults.
						p.sendMessage(getConfig().getString("Cant-Report-YourSelf").replace("&", "§"));
						p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
						return true;
					} else {
						if (victima != null) {
											// Both branches end with p mapped to the resolved
											// name, so a second /report by the same player
											// replaces the first target and later clicks report
											// the newer one: /report Steve then /report Bob leaves
											// base holding Bob.
											if (base.containsKey(p)) {
												
												base.remove(p);
												base.put(p, victima.getName());
											 	
											} else {
												base.put(p, victima.getName());
												
											}
											 
									// The menu opens before the confirmation, so when menu throws
									// for a bad size or slot, base already holds the new target
									// but the Report message and chest sound below are skipped and
									// the catch block answers instead.
									menu(p, victima.getName());
									p.playSound(p.getLocation(), CHEST_OPEN, 1, 1);
									// %player% gets the resolved name, so typing ste shows Steve
									// here.
									p.sendMessage(getConfig().getString("Report").replace("&", "§").replace("%player%", victima.getName()));
						} else {
							// With no online match only the raw argument is available, so %player%
							// shows exactly what was typed.
							p.sendMessage(getConfig().getString("Not-Online").replace("&", "§").replace("%player%", args[0]));
							p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
							return true;
						}
							}
					} catch (IllegalArgumentException | IndexOutOfBoundsException ignore) {
						p.sendMessage("§c§lERROR§c: §7Make sure the GUI slots is (9 | 18 | 27 | 36 | 45 | 54) If it is not configured with any of these numbers, the gui will not open.");
						p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
						return true;
					}
				} else {
					p.sendMessage(getConfig().getString("NoPerm").replace("&", "§"));
					p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
				}
			} else {
				p.sendMessage(getConfig().getString("Use").replace("&", "§"));
				p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
			}
			return true;
		}
		// Lists stored reports; unlike /report, permission is checked before the argument count,
		// so a player lacking mreport.getreports sees NoPerm whatever arguments were typed.
		if (cmd.getName().equalsIgnoreCase("getreports") || cmd.getName().equalsIgnoreCase("reports")) {
			Player p = (Player) sender;
			// Fetched once for the whole branch, even when the permission check then fails.
			Reports rp = Reports.getConfig();
			if (p.hasPermission("mreport.getreports")) {
				if (args.length == 1) {
					try {
					// The target must be online to resolve, so lines stored for a player who has
					// left cannot be read with this command until that player returns; the same
					// prefix match as /report applies.
					Player victima = Bukkit.getPlayer(args[0]);
					if (victima != null) {
							p.sendMessage("§3§m[----------------]§r §b" + victima.getName() + " §3§m[----------------]");
							
							// Reads the same AllReports.<name> path the click handler appends to,
							// keyed by the resolved exact name.
							List<String> messages = rp.getStringList("AllReports." + victima.getName());
							
							for (String m : messages) {
								// Lines are sent as stored, with no colour translation; the click
								// handler writes plain text such as Steve was reported by Alex,
								// for Camping.
								p.sendMessage(m);
							}
							p.sendMessage("§3§m------------------------------------------");
							p.playSound(p.getLocation(), NOTE_STICKS, 1, 1);
					} else {
						p.sendMessage(getConfig().getString("GetReports-Error").replace("&", "§"));
						p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
					}
					} catch (Exception ignore) {
						p.sendMessage(getConfig().getString("GetReports-Error").replace("&", "§"));
						p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
					}
				} else {
					p.sendMessage(getConfig().getString("Use-GetReports").replace("&", "§"));
					p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
				}
			} else {
				p.sendMessage(getConfig().getString("NoPerm").replace("&", "§"));
				p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
			}
			return true;
		}

		
		// Only a command name matched by none of the blocks above reaches here; false lets Bukkit
		// print that command's usage.
		return false;
	}
	/**
	 * Reads the string list at path msg and converts each line with
	 * ChatColor.translateAlternateColorCodes, returning a new list in the same order; used for the
	 * main menu's lore. Unlike the plain & to § swap used elsewhere, this converts only an &
	 * followed by a valid code character, so Tom & Jerry keeps its ampersand while &cHi becomes
	 * coloured Hi. A missing path yields an empty list, so that button shows no lore.
	 */
	public List<String> getListColorized(String msg) {
		List<String> list = new ArrayList<String>();
		for (String s : getConfig().getStringList(msg)) {
			s = ChatColor.translateAlternateColorCodes('&', s);
			list.add(s);
		}
		return list;
	}
	
/**
 * Builds the main report menu from config on each call. The inventory has no holder, so the click
 * handler can recognise it only by comparing its title with GUI.name. All seven buttons are built,
 * but only those whose <KEY>.enable is true are placed.
 */
public void menu(Player p,String victima) {		
		Inventory menu = Bukkit.createInventory(null, getConfig().getInt("GUI.slots"), getConfig().getString("GUI.name").replace("&", "§"));
		
		// new ItemStack(int) takes a numeric item type id; the click handler compares getTypeId()
		// against these same ids, so each button needs an id that no other button in this menu
		// uses.
		ItemStack bug = new ItemStack(getConfig().getInt("BUG.item"));
		ItemMeta b = bug.getItemMeta();
		b.setDisplayName(getConfig().getString("BUG.name").replace("&", "§"));
		// Lore comes from a config list, so a main-menu button can show several lines, each
		// colour-converted.
		b.setLore(getListColorized("BUG.lore"));
		bug.setItemMeta(b);
		
		ItemStack hack = new ItemStack(getConfig().getInt("HACK.item"));
		ItemMeta h = hack.getItemMeta();
		h.setDisplayName(getConfig().getString("HACK.name").replace("&", "§"));
		h.setLore(getListColorized("HACK.lore"));
		hack.setItemMeta(h);
		
		ItemStack badwords = new ItemStack(getConfig().getInt("BAD-WORDS.item"));
		ItemMeta bw = badwords.getItemMeta();
		bw.setDisplayName(getConfig().getString("BAD-WORDS.name").replace("&", "§"));
		bw.setLore(getListColorized("BAD-WORDS.lore"));
		badwords.setItemMeta(bw);
		
		ItemStack spam = new ItemStack(getConfig().getInt("SPAM.item"));
		ItemMeta sp = spam.getItemMeta();
		sp.setDisplayName(getConfig().getString("SPAM.name").replace("&", "§"));
		sp.setLore(getListColorized("SPAM.lore"));
		spam.setItemMeta(sp);
		
		// Built like a report button, but the click handler treats its id as close-only.
		ItemStack back = new ItemStack(getConfig().getInt("BACK.item"));
		ItemMeta ba = back.getItemMeta();
		ba.setDisplayName(getConfig().getString("BACK.name").replace("&", "§"));
		ba.setLore(getListColorized("BACK.lore"));
		back.setItemMeta(ba);
		
		ItemStack team = new ItemStack(getConfig().getInt("TEAM.item"));
		ItemMeta tm = team.getItemMeta();
		tm.setDisplayName(getConfig().getString("TEAM.name").replace("&", "§"));
		tm.setLore(getListColorized("TEAM.lore"));
		team.setItemMeta(tm);
		
		ItemStack camper = new ItemStack(getConfig().getInt("CAMPER.item"));
		ItemMeta cp = camper.getItemMeta();
		cp.setDisplayName(getConfig().getString("CAMPER.name").replace("&", "§"));
		cp.setLore(getListColorized("CAMPER.lore"));
		camper.setItemMeta(cp);
		
		
		// getBoolean gives false when neither config nor its defaults hold the key, so such a
		// button stays out of the menu. Placement runs HACK, CAMPER, BAD-WORDS, BUG, BACK, SPAM,
		// TEAM, and a later setItem into the same slot replaces an earlier one: with HACK.slot and
		// TEAM.slot both 13, only the TEAM item shows.
		if (getConfig().getBoolean("HACK.enable") == true) {
			menu.setItem(getConfig().getInt("HACK.slot"), hack);
		}
		if (getConfig().getBoolean("CAMPER.enable") == true) {
			menu.setItem(getConfig().getInt("CAMPER.slot"), camper);
		}
		if (getConfig().getBoolean("BAD-WORDS.enable") == true) {
			menu.setItem(getConfig().getInt("BAD-WORDS.slot"), badwords);
		}
		if (getConfig().getBoolean("BUG.enable") == true) {
			menu.setItem(getConfig().getInt("BUG.slot"), bug);
		}
		if (getConfig().getBoolean("BACK.enable") == true) {
			menu.setItem(getConfig().getInt("BACK.slot"), back);
		}
		if (getConfig().getBoolean("SPAM.enable") == true) {
			menu.setItem(getConfig().getInt("SPAM.slot"), spam);
		}
		if (getConfig().getBoolean("TEAM.enable") == true) {
		menu.setItem(getConfig().getInt("TEAM.slot"), team);
		}
		

		
		// Opening this inventory replaces whatever the player had open; onCommand has already
		// updated base before this call.
		p.openInventory(menu);
	}
/**
 * Builds the hack-kind menu from TYPES-HACKS entries: 19 buttons, all placed, since there are no
 * enable flags here. Each lore is one config string with every & turned into §, wrapped as a
 * single-element list, so each button shows exactly one lore line. Called from the click handler
 * with the target's name.
 */
public void menu2(Player p,String victima) {		
	// The title must differ from GUI.name: the click handler picks the menu by title, and
	// identical titles would run both menus' button checks on every click.
	Inventory menu2 = Bukkit.createInventory(null, getConfig().getInt("TYPES-HACKS.GUI.slots"), getConfig().getString("TYPES-HACKS.GUI.name").replace("&", "§"));
	ItemStack killaura = new ItemStack(getConfig().getInt("TYPES-HACKS.KillAura.item"));
	ItemMeta k = killaura.getItemMeta();
	k.setDisplayName(getConfig().getString("TYPES-HACKS.KillAura.name").replace("&", "§"));
	k.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.KillAura.lore").replace("&", "§")));
	killaura.setItemMeta(k);
	ItemStack fly = new ItemStack(getConfig().getInt("TYPES-HACKS.Fly.item"));
	ItemMeta f = fly.getItemMeta();
	f.setDisplayName(getConfig().getString("TYPES-HACKS.Fly.name").replace("&", "§"));
	f.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.Fly.lore").replace("&", "§")));
	fly.setItemMeta(f);
	ItemStack fastbow = new ItemStack(getConfig().getInt("TYPES-HACKS.FastBow.item"));
	ItemMeta fa = fastbow.getItemMeta();
	fa.setDisplayName(getConfig().getString("TYPES-HACKS.FastBow.name").replace("&", "§"));
	fa.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.FastBow.lore").replace("&", "§")));
	fastbow.setItemMeta(fa);
	ItemStack xray = new ItemStack(getConfig().getInt("TYPES-HACKS.xRay.item"));
	ItemMeta x = xray.getItemMeta();
	x.setDisplayName(getConfig().getString("TYPES-HACKS.xRay.name").replace("&", "§"));
	x.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.xRay.lore").replace("&", "§")));
	xray.setItemMeta(x);
	ItemStack AntiKB = new ItemStack(getConfig().getInt("TYPES-HACKS.AntiKB.item"));
	ItemMeta ab = AntiKB.getItemMeta();
	ab.setDisplayName(getConfig().getString("TYPES-HACKS.AntiKB.name").replace("&", "§"));
	ab.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.AntiKB.lore").replace("&", "§")));
	AntiKB.setItemMeta(ab);
	ItemStack Aimbot = new ItemStack(getConfig().getInt("TYPES-HACKS.Aimbot.item"));
	ItemMeta ai = Aimbot.getItemMeta();
	ai.setDisplayName(getConfig().getString("TYPES-HACKS.Aimbot.name").replace("&", "§"));
	ai.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.Aimbot.lore").replace("&", "§")));
	Aimbot.setItemMeta(ai);
	ItemStack FallDamage = new ItemStack(getConfig().getInt("TYPES-HACKS.FallDamage.item"));
	ItemMeta fl = FallDamage.getItemMeta();
	fl.setDisplayName(getConfig().getString("TYPES-HACKS.FallDamage.name").replace("&", "§"));
	fl.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.FallDamage.lore").replace("&", "§")));
	FallDamage.setItemMeta(fl);
	ItemStack God = new ItemStack(getConfig().getInt("TYPES-HACKS.God.item"));
	ItemMeta g = God.getItemMeta();
	g.setDisplayName(getConfig().getString("TYPES-HACKS.God.name").replace("&", "§"));
	g.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.God.lore").replace("&", "§")));
	God.setItemMeta(g);
	ItemStack Speed = new ItemStack(getConfig().getInt("TYPES-HACKS.Speed.item"));
	ItemMeta sp = Speed.getItemMeta();
	sp.setDisplayName(getConfig().getString("TYPES-HACKS.Speed.name").replace("&", "§"));
	sp.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.Speed.lore").replace("&", "§")));
	Speed.setItemMeta(sp);
	ItemStack ChestFinder = new ItemStack(getConfig().getInt("TYPES-HACKS.ChestFinder.item"));
	ItemMeta cf = ChestFinder.getItemMeta();
	cf.setDisplayName(getConfig().getString("TYPES-HACKS.ChestFinder.name").replace("&", "§"));
	cf.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.ChestFinder.lore").replace("&", "§")));
	ChestFinder.setItemMeta(cf);
	ItemStack AutoArmor = new ItemStack(getConfig().getInt("TYPES-HACKS.AutoArmor.item"));
	ItemMeta aa = AutoArmor.getItemMeta();
	aa.setDisplayName(getConfig().getString("TYPES-HACKS.AutoArmor.name").replace("&", "§"));
	aa.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.AutoArmor.lore").replace("&", "§")));
	AutoArmor.setItemMeta(aa);
	ItemStack Criticals = new ItemStack(getConfig().getInt("TYPES-HACKS.Criticals.item"));
	ItemMeta c = Criticals.getItemMeta();
	c.setDisplayName(getConfig().getString("TYPES-HACKS.Criticals.name").replace("&", "§"));
	c.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.Criticals.lore").replace("&", "§")));
	Criticals.setItemMeta(c);
	ItemStack FastEat = new ItemStack(getConfig().getInt("TYPES-HACKS.FastEat.item"));
	ItemMeta fe = FastEat.getItemMeta();
	fe.setDisplayName(getConfig().getString("TYPES-HACKS.FastEat.name").replace("&", "§"));
	fe.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.FastEat.lore").replace("&", "§")));
	FastEat.setItemMeta(fe);
	ItemStack Spider = new ItemStack(getConfig().getInt("TYPES-HACKS.Spider.item"));
	ItemMeta s = Spider.getItemMeta();
	s.setDisplayName(getConfig().getString("TYPES-HACKS.Spider.name").replace("&", "§"));
	s.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.Spider.lore").replace("&", "§")));
	Spider.setItemMeta(s);
	ItemStack AutoBlock = new ItemStack(getConfig().getInt("TYPES-HACKS.AutoBlock.item"));
	ItemMeta ab2 = AutoBlock.getItemMeta();
	ab2.setDisplayName(getConfig().getString("TYPES-HACKS.AutoBlock.name").replace("&", "§"));
	ab2.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.AutoBlock.lore").replace("&", "§")));
	AutoBlock.setItemMeta(ab2);
	ItemStack InvMove = new ItemStack(getConfig().getInt("TYPES-HACKS.InvMove.item"));
	ItemMeta im = InvMove.getItemMeta();
	im.setDisplayName(getConfig().getString("TYPES-HACKS.InvMove.name").replace("&", "§"));
	im.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.InvMove.lore").replace("&", "§")));
	InvMove.setItemMeta(im);
	ItemStack AutoClick = new ItemStack(getConfig().getInt("TYPES-HACKS.AutoClick.item"));
	ItemMeta acl = AutoClick.getItemMeta();
	acl.setDisplayName(getConfig().getString("TYPES-HACKS.AutoClick.name").replace("&", "§"));
	acl.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.AutoClick.lore").replace("&", "§")));
	AutoClick.setItemMeta(acl);
	ItemStack TriggerBot = new ItemStack(getConfig().getInt("TYPES-HACKS.TriggerBot.item"));
	ItemMeta tb = TriggerBot.getItemMeta();
	tb.setDisplayName(getConfig().getString("TYPES-HACKS.TriggerBot.name").replace("&", "§"));
	tb.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.TriggerBot.lore").replace("&", "§")));
	TriggerBot.setItemMeta(tb);
	ItemStack PlayerAPI = new ItemStack(getConfig().getInt("TYPES-HACKS.PlayerAPI.item"));
	ItemMeta pa = PlayerAPI.getItemMeta();
	pa.setDisplayName(getConfig().getString("TYPES-HACKS.PlayerAPI.name").replace("&", "§"));
	pa.setLore(Arrays.asList(getConfig().getString("TYPES-HACKS.PlayerAPI.lore").replace("&", "§")));
	PlayerAPI.setItemMeta(pa);
	// Placed in this order, Speed first and PlayerAPI last, so a slot shared by two entries shows
	// the later one; a slot past the size throws IndexOutOfBoundsException, and nothing around
	// this call catches it.
	menu2.setItem(getConfig().getInt("TYPES-HACKS.Speed.slot"), Speed);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.Fly.slot"), fly);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.KillAura.slot"), killaura);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.FastBow.slot"), fastbow);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.xRay.slot"), xray);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.AntiKB.slot"), AntiKB);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.Aimbot.slot"), Aimbot);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.FallDamage.slot"), FallDamage);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.God.slot"), God);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.ChestFinder.slot"), ChestFinder);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.AutoArmor.slot"), AutoArmor);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.Criticals.slot"), Criticals);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.FastEat.slot"), FastEat);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.Spider.slot"), Spider);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.AutoBlock.slot"), AutoBlock);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.InvMove.slot"), InvMove);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.AutoClick.slot"), AutoClick);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.TriggerBot.slot"), TriggerBot);
	menu2.setItem(getConfig().getInt("TYPES-HACKS.PlayerAPI.slot"), PlayerAPI);
	if (victima == null) {
		p.sendMessage(getConfig().getString("Not-Online").replace("&", "§").replace("%player%", victima));
		p.playSound(p.getLocation(), ANVIL_BREAK, 1, 1);
		p.closeInventory();
	} else {
		// Opened while the click event for the main menu is still being handled; the CLICK sound
		// confirms the switch.
		p.openInventory(menu2);
		p.playSound(p.getLocation(), CLICK, 1, 1);
	}
	}

/**
 * Runs for every inventory click on the server and acts only when the open inventory's title
 * equals one of the two configured menu titles. Each button check is a separate if, not else-if,
 * so every matching check runs: with SPAM.item and BUG.item both 339, one click would broadcast
 * and store both a spam and a bug report.
 */
@EventHandler
	public void click(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		// getInventory is the top inventory of the open view, so it is the menu even when the
		// click lands in the player's own rows below it.
		Inventory in = e.getInventory();
		// A click outside the window or in the player's own inventory counts as an empty slot: it
		// matches no button, and is still cancelled below while a menu is open.
		if (clicked == null || e.getRawSlot() >= in.getSize()) {
			clicked = new ItemStack(0);
		}
		// The title is rebuilt from config with the same & to § swap menu used, so the two strings
		// compare equal; any other inventory carrying this exact title is handled as the report
		// menu too.
		if (in.getName().equals(getConfig().getString("GUI.name").replace("&", "§"))) {
			// Report-button sequence: notify staff, tell the reporter, close the menu, then append
			// and save one line in the Reports store.
			if (clicked.getTypeId() == getConfig().getInt("BAD-WORDS.item")) {
				// Notify every online staff member, then confirm to the reporter and store the report
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {	
							// Resolved per staff member from the name in base;
							// getOfflinePlayer(String) looks a player up by name whether or not
							// they are online, so a target who has just logged out is still named.
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							List<String> messages = getConfig().getStringList("Messages.BAD-WORDS");
							for (String m : messages) {
								// %1% is the reporter and %2% the target: with the line &c%1%
								// reported %2% and Alex reporting Steve, staff see Alex reported
								// Steve in colour.
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName());
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							// One sound per staff member after all of that member's lines, so an
							// empty message list still plays it.
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				// Looked up again outside the loop, whose copy is scoped to it; this one feeds the
				// delayed message and the stored line, and being effectively final it can be
				// captured by the runnable.
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				// Reporting is sent at once and Report-recive follows from the delayed task, so
				// the reporter sees two messages.
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				// runTaskLater(this, 50) runs the task once on the main server thread after 50
				// ticks, about 2.5 seconds at the normal 20 ticks per second; it captures p and
				// victima, so it names the target chosen at click time even if base changes in
				// between.
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
						
					}
				}.runTaskLater(this, 50);
				// Closed after the task is scheduled; the SPAM and BUG branches close before
				// messaging instead.
				p.closeInventory();
				Reports rp = Reports.getConfig();
				// getStringList gives a fresh copy, so the added line only reaches the file through
				// the set and save calls below.
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				// Example line: Steve was reported by Alex, for say BadWords. Lines accumulate, so
				// each repeated report of one player adds another entry, duplicates included.
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for say BadWords");
				rp.set("AllReports." + victima.getName(), lista);
				// Saved per report rather than on disable.
				rp.save();
			}
			// Same sequence as the BAD-WORDS branch, using the Messages.CAMPER lines and the
			// reason Camping.
			if (clicked.getTypeId() == getConfig().getInt("CAMPER.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
						OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
						List<String> messages = getConfig().getStringList("Messages.CAMPER");
						for (String m : messages) {
						m = m.replace("%1%", p.getName()).replace("%2%", victima.getName());
						staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
					}
					staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
				p.closeInventory();
				Reports rp = Reports.getConfig();
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				// The stored reason text is fixed here rather than read from config, so renaming
				// the button through CAMPER.name leaves stored lines unchanged.
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for Camping");
				rp.set("AllReports." + victima.getName(), lista);
				rp.save();
			} 
			// Same sequence with Messages.TEAM; stores the reason Teaming.
			if (clicked.getTypeId() == getConfig().getInt("TEAM.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
						OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
						List<String> messages = getConfig().getStringList("Messages.TEAM");
						for (String m : messages) {
							m = m.replace("%1%", p.getName()).replace("%2%", victima.getName());
							staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
						}
					staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
				p.closeInventory();
				Reports rp = Reports.getConfig();
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for Teaming");
				rp.set("AllReports." + victima.getName(), lista);
				rp.save();
			}
			// Same sequence with Messages.SPAM, except that the menu closes before the Reporting
			// message.
			if (clicked.getTypeId() == getConfig().getInt("SPAM.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
						OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
						List<String> messages = getConfig().getStringList("Messages.SPAM");
						for (String m : messages) {
							m = m.replace("%1%", p.getName()).replace("%2%", victima.getName());
							staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
					}
					staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
				Reports rp = Reports.getConfig();
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for do Spam");
				rp.set("AllReports." + victima.getName(), lista);
				rp.save();
			}
			// No staff broadcast here: the click opens the hack-kind menu and stores the Use Hacks
			// line at once, before any kind is chosen. Closing that second menu without a choice
			// still leaves this stored line, while choosing a kind broadcasts but stores nothing
			// further.
			if (clicked.getTypeId() == getConfig().getInt("HACK.item")) {
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				// Opening menu2 replaces the main menu, but this event's inventory is still the
				// main one, so the second title block below is reached for this click only if both
				// titles are equal.
				menu2(p, victima.getName());
				Reports rp = Reports.getConfig();
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for Use Hacks");
				rp.set("AllReports." + victima.getName(), lista);
				rp.save();

			}
			// Same sequence with Messages.BUG; stores the reason Use Bugs.
			if (clicked.getTypeId() == getConfig().getInt("BUG.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
						OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
						List<String> messages = getConfig().getStringList("Messages.BUG");
						for (String m : messages) {
							m = m.replace("%1%", p.getName()).replace("%2%", victima.getName());
							staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
					}
					staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
				Reports rp = Reports.getConfig();
				List<String> lista = rp.getStringList("AllReports." + victima.getName());
				lista.add(victima.getName() + " was reported by " + p.getName() + ", for Use Bugs");
				rp.set("AllReports." + victima.getName(), lista);
				rp.save();
			}
			// Closes the menu without touching base or the Reports store, so the target stays in
			// base until the next /report.
			if (clicked.getTypeId() == getConfig().getInt("BACK.item")) {
				p.closeInventory();
				p.playSound(p.getLocation(), CHEST_CLOSE, 1,1);
				p.sendMessage(getConfig().getString("Close-inventory").replace("&", "§"));
			}
			// Cancelled for every click while the main menu is on top, whether or not a button
			// matched, so a click never moves an item into or out of the menu.
			e.setCancelled(true);
		}
		// Hack-kind menu: every branch follows one sequence, differing only in the TYPES-HACKS key
		// whose name fills %3%; none writes to the Reports store, since the HACK button already
		// stored its line.
		if (in.getName().equals(getConfig().getString("TYPES-HACKS.GUI.name").replace("&", "§"))) {
			// Checked in the order Speed, Fly, KillAura, FastBow, xRay, AntiKB, Aimbot,
			// FallDamage, God, ChestFinder, AutoArmor, Criticals, FastEat, Spider, AutoBlock,
			// InvMove, AutoClick, TriggerBot, PlayerAPI; two kinds sharing an item id would both
			// broadcast on one click.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.Speed.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							// The chosen hack's display name, substituted for %3% in every
							// Messages.HACK line.
							String hackName = getConfig().getString("TYPES-HACKS.Speed.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								// The hack name goes in already §-coloured and the whole line then
								// passes through translateAlternateColorCodes, so &-codes in the
								// message itself are converted as well.
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				// Resolved again from base for the reporter's messages; the chosen kind is shown
				// only to staff, never to the reporter.
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// With a Messages.HACK line %1% -> %2% (%3%) and a Fly name of &bFly, staff see Alex
			// -> Steve (Fly), with Fly coloured.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.Fly.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.Fly.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// The text for %3% is TYPES-HACKS.KillAura.name, the same string menu2 uses as this
			// button's display name, so staff read what the reporter clicked.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.KillAura.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.KillAura.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// The reporter's confirmations use only Reporting and Report-recive, shared by every
			// kind and by the main menu buttons.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.FastBow.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.FastBow.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Config paths are case-sensitive, so this branch reads TYPES-HACKS.xRay with a
			// lower-case x, as menu2 does.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.xRay.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.xRay.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Staff are found by scanning all online players for Receive.reports at click time, so
			// a staff member who joins later gets no copy of earlier reports.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.AntiKB.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.AntiKB.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// A reporter who holds Receive.reports is part of the staff loop too, and so gets both
			// the staff lines and the reporter messages.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.Aimbot.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.Aimbot.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// As in every hack-kind branch, the menu closes before the Reporting message is sent.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.FallDamage.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.FallDamage.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// e.setCancelled below still runs after closeInventory, so the clicked button is not
			// moved into the player's inventory.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.God.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.God.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// The delayed Report-recive message names the target through %player%, as in the main
			// menu branches.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.ChestFinder.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.ChestFinder.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Each staff member gets every Messages.HACK line in list order, then a single
			// ANVIL_BREAK sound.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.AutoArmor.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.AutoArmor.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Messages.HACK is read again for each staff member, so every member receives the same
			// lines.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.Criticals.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.Criticals.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// An empty Messages.HACK list sends staff no text but still plays their sound and
			// still confirms to the reporter.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.FastEat.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.FastEat.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Inside the loop victima is resolved only when some online player has
			// Receive.reports; the lookup below runs for the reporter in every case.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.Spider.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.Spider.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// The 50-tick delay matches every other report branch, keeping Report-recive about 2.5
			// seconds behind Reporting.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.AutoBlock.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.AutoBlock.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// If the reporter logs out within those 50 ticks, the task still runs with the
			// captured Player object.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.InvMove.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.InvMove.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Like all kinds, this depends on base holding an entry for p, which only /report
			// creates.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.AutoClick.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.AutoClick.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// hackName keeps the § codes from its config value, so a coloured kind name keeps its
			// colour inside the staff line.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.TriggerBot.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.TriggerBot.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// PlayerAPI is the last kind checked here and the last placed in menu2, so it also
			// wins any slot it shares there.
			if (clicked.getTypeId() == getConfig().getInt("TYPES-HACKS.PlayerAPI.item")) {
				for (Player staff: Bukkit.getOnlinePlayers()) {
					if (staff.hasPermission("Receive.reports")) {
							OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
							String hackName = getConfig().getString("TYPES-HACKS.PlayerAPI.name").replace("&", "§");
							List<String> messages = getConfig().getStringList("Messages.HACK");
							for (String m : messages) {
								m = m.replace("%1%", p.getName()).replace("%2%", victima.getName()).replace("%3%", hackName);
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', m));
							}
							staff.playSound(staff.getLocation(), ANVIL_BREAK, 1, 1);
					}
				}
				OfflinePlayer victima = Bukkit.getOfflinePlayer(Main.base.get(p));
				p.closeInventory();
				p.sendMessage(getConfig().getString("Reporting").replace("&", "§"));
				p.playSound(p.getLocation(), NOTE_STICKS, 1,1);
				new BukkitRunnable() {
					
					@Override
					public void run() {
						p.sendMessage(getConfig().getString("Report-recive").replace("&", "§").replace("%player%", victima.getName()));
						p.playSound(p.getLocation(), NOTE_STICKS, 1,1);						}
				}.runTaskLater(this, 50);
			} 
			// Cancelled for every click while the hack-kind menu is on top, matched or not, so its
			// 19 buttons stay in place.
			e.setCancelled(true);
		}
	}
}
