package nc.itf.uap.rbac;

/**
 * Stand-in for the ERP platform's IUserManageQuery service interface (type only).
 */
public interface IUserManageQuery {
}
