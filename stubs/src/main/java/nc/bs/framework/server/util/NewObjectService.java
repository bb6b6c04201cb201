package nc.bs.framework.server.util;

/**
 * Stand-in for the ERP platform's object factory: loads a module's class and creates it. The
 * stand-in platform has one class path, so the module only names where the class comes from.
 */
public class NewObjectService {

	public static Object newInstance(String module, String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
