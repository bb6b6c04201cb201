package nc.vo.ml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import nc.bs.framework.common.RuntimeEnv;

/**
 * Stand-in for the ERP platform's multilingual resources: a module's texts are the properties file
 * langres/MODULE.properties (UTF-8) under the platform's home, by resource id.
 */
public class NCLangRes4VoTransl {

	private static final NCLangRes4VoTransl INSTANCE = new NCLangRes4VoTransl();

	private final Map<String, Properties> modules = new ConcurrentHashMap<String, Properties>();

	public static NCLangRes4VoTransl getNCLangRes() {
		return INSTANCE;
	}

	/** The text of the id in the module, or the id itself where the module has none. */
	public String getStrByID(String module, String resid) {
		return getString(module, resid, resid);
	}

	/** The text of the id in the module, or the default where the module has none. */
	public String getString(String module, String defaultText, String resid) {
		return module(module).getProperty(resid, defaultText);
	}

	private Properties module(String module) {
		return modules.computeIfAbsent(module, m -> {
			Properties texts = new Properties();
			File file = new File(RuntimeEnv.getInstance().getNCHome(), "langres/" + m + ".properties");
			if (file.exists()) {
				try (InputStream in = new FileInputStream(file)) {
					texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			return texts;
		});
	}
}
