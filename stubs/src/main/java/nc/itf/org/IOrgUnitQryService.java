package nc.itf.org;

/**
 * Stand-in for the ERP platform's organisation unit query service (type only).
 */
public interface IOrgUnitQryService {
}
