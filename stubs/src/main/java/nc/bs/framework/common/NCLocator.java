package nc.bs.framework.common;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ERP platform's service locator: the services the host hands in, by name. The
 * platform's remote locator (built from lookup and dispatch URLs) is this same one, as the stand-in
 * platform is one server.
 */
public class NCLocator {

	private static final NCLocator INSTANCE = new NCLocator();

	private final Map<String, Object> services = new ConcurrentHashMap<String, Object>();

	public static NCLocator getInstance() {
		return INSTANCE;
	}

	public static NCLocator getInstance(Properties props) {
		return INSTANCE;
	}

	public Object lookup(String name) {
		Object service = services.get(name);
		if (service == null) {
			throw new IllegalStateException("no service registered under " + name);
		}
		return service;
	}

	public <T> T lookup(Class<T> type) {
		return type.cast(lookup(type.getName()));
	}

	/** The host's part: hands in a service under the name its callers look up. */
	public void register(String name, Object service) {
		services.put(name, service);
	}
}
