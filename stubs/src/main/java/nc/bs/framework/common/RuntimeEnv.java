package nc.bs.framework.common;

/**
 * Stand-in for the ERP platform's runtime environment: system properties (the host sets
 * nc.server.location, the platform's home) and whether the code runs in the server.
 */
public class RuntimeEnv {

	private static final RuntimeEnv INSTANCE = new RuntimeEnv();

	private volatile boolean runningInServer;

	public static RuntimeEnv getInstance() {
		return INSTANCE;
	}

	public String getProperty(String key) {
		return System.getProperty(key);
	}

	public String getNCHome() {
		return getProperty("nc.server.location");
	}

	public boolean isRunningInServer() {
		return runningInServer;
	}

	public void setRunningInServer(boolean runningInServer) {
		this.runningInServer = runningInServer;
	}
}
