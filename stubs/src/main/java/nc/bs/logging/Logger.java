package nc.bs.logging;

import java.util.logging.Level;

/**
 * Stand-in for the ERP platform's log, on java.util.logging (debug is FINE, error is SEVERE).
 */
public class Logger {

	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("nc");

	public static void debug(Object msg) {
		LOG.fine(String.valueOf(msg));
	}

	public static void error(Object msg) {
		LOG.log(Level.SEVERE, String.valueOf(msg), msg instanceof Throwable ? (Throwable) msg : null);
	}

	public static void error(Object msg, Throwable t) {
		LOG.log(Level.SEVERE, String.valueOf(msg), t);
	}
}
