package nc.vo.sm.busilog;

/**
 * Stand-in for the ERP platform's link to a business object (type only).
 */
public class BusiobjURL {
}
