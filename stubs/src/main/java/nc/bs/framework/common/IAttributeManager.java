package nc.bs.framework.common;

/**
 * Stand-in for the ERP platform's request-scoped attribute area.
 */
public interface IAttributeManager {

	Object getAttribute(String key);

	void setAttribute(String key, Object value);
}
