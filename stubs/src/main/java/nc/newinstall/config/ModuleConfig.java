package nc.newinstall.config;

import java.util.Properties;

/**
 * Stand-in for the ERP platform's module install configuration: its settings by key.
 */
public class ModuleConfig {

	private final Properties settings;

	public ModuleConfig(Properties settings) {
		this.settings = settings;
	}

	public String getUnicodeString(String key) {
		return settings.getProperty(key);
	}
}
