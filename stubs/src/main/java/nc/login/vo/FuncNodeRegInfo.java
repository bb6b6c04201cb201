package nc.login.vo;

/**
 * Stand-in for the ERP platform's registered function node of a login session (type only).
 */
public class FuncNodeRegInfo {
}
