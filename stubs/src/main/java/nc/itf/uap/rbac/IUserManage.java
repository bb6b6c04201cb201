package nc.itf.uap.rbac;

/**
 * Stand-in for the ERP platform's IUserManage service interface (type only).
 */
public interface IUserManage {
}
