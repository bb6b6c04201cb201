package nc.bs.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the ERP platform's named module log, on java.util.logging.
 */
public class Log {

	private final Logger logger;

	private Log(String name) {
		logger = Logger.getLogger(name);
	}

	public static Log getInstance(String name) {
		return new Log(name);
	}

	public void debug(String msg) {
		logger.fine(msg);
	}

	public void error(String msg) {
		logger.severe(msg);
	}

	public void error(String msg, Exception e) {
		logger.log(Level.SEVERE, msg, e);
	}
}
