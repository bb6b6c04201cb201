/*
 * Reads and writes two product properties files, iufo.properties and ncportal.properties, kept in
 * the ierp/bin/appendproduct folder under the NC home, through one shared instance. The first read
 * of a file loads it and caches it in a map keyed by file name. Later reads and all setters then
 * work on that same cached Properties object. Each setter changes the cached object and then
 * writes the whole file back. A missing file gives an empty Properties, and I/O errors are logged
 * and rethrown without being declared.
 */
package nc.vo.pub.appendproduct;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Properties;

import lombok.SneakyThrows;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;

public class AppendProductConfig {
	private static AppendProductConfig instance = null;
	private static final String productFileRoot = RuntimeEnv.getInstance()
			.getNCHome() + "/ierp/bin/appendproduct/";
	/**
	 * Holds one Properties per file name; filled only by getProductProp and never cleared, so the
	 * files are read from disk at most once per instance.
	 */
	private HashMap<String, Properties> hmProps = new HashMap<String, Properties>();

	public static final String KEY_IUFO_DSNAME = "iufo.dsname";

	public static final String KEY_PORTAL_DSNAME = "ncportal.dsname";
	private static final String IUFO = "iufo.properties";
	private static final String NCPORTAL = "ncportal.properties";

	private AppendProductConfig() {
	}

	/**
	 * The null check runs inside the class lock, so two threads calling this at the same time
	 * cannot create two instances.
	 */
	public static AppendProductConfig getInstance() {
		synchronized (AppendProductConfig.class) {
			if(instance == null)
				instance = new AppendProductConfig();
		}
		return instance;
	}

	/**
	 * Synchronized so that two threads cannot both load the same file and overwrite each other's
	 * map entry. Callers get the cached object itself, so any change they make to it is shared.
	 */
	private synchronized Properties getProductProp(String fileName) {
		Properties prop = hmProps.get(fileName);
		if (prop == null) {
			prop = loadProp(fileName);
			hmProps.put(fileName, prop);
		}
		return prop;
	}

	@SneakyThrows
	private Properties loadProp(String fileName) {
		Properties properties = new Properties();
		File file = new File(productFileRoot, fileName);
		// When the file does not exist, the empty Properties is still returned and cached, so a
		// file created later by another process is not seen.
		if (file.exists())
			try (FileInputStream in = new FileInputStream(file)) {
				properties.load(in);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				throw e;
			}
		return properties;
	}

	@SneakyThrows
	private void saveProp(Properties pros, String fileName) {
		File file = new File(productFileRoot, fileName);
		// The folder is created first, because opening the output stream fails if the parent
		// folder is missing.
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		String comment = fileName + " config file";
		try (FileOutputStream out = new FileOutputStream(file)) {
			pros.store(out, comment);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * A null key is ignored, and a null value removes the key, so setting null clears an entry
	 * instead of storing null.
	 */
	private void setPropValue(Properties pros, String key, String value) {
		if (key != null)
			if (value == null) {
				if (pros.containsKey(key))
					pros.remove(key);
			} else {
				pros.setProperty(key, value);
			}
	}

	public String getIUFODsName() {
		return getIUFORB().getProperty("iufo.dsname");
	}

	public Properties getIUFORB() {
		return getProductProp("iufo.properties");
	}

	public String getNCPortalDsName() {
		return getNCPortalRB().getProperty("ncportal.dsname");
	}

	public String getNCPortalProp(String key) {
		return getNCPortalRB().getProperty(key);
	}

	public Properties getNCPortalRB() {
		return getProductProp("ncportal.properties");
	}

	/**
	 * The cached object is changed before saving, so the cache and the file stay the same even if
	 * the store fails after the write starts.
	 */
	public void setIUFODsName(String dsName) {
		Properties pros = getIUFORB();
		setPropValue(pros, "iufo.dsname", dsName);
		saveProp(pros, "iufo.properties");
	}

	public void setNCPortalDsName(String dsName) {
		setNCPortalProp("ncportal.dsname", dsName);
	}

	public void setNCPortalProp(String key, String value) {
		Properties pros = getNCPortalRB();
		setPropValue(pros, key, value);
		saveProp(pros, "ncportal.properties");
	}
}
