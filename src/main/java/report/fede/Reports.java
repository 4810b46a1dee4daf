package report.fede;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The Reports store: reports.yml in the plugin's folder, loaded when the plugin is enabled. Each
 * report is a line under AllReports.<target>, and save() writes the file at once.
 */
public class Reports {
	private static Reports config;
	private File file;
	private YamlConfiguration yaml;

	public Reports() {
		file = new File(Main.instance.getDataFolder(), "reports.yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		config = this;
	}

	public static Reports getConfig() {
		return config;
	}

	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public void save() {
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
