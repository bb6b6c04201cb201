package nc.login.vo;

/**
 * Stand-in for the ERP platform's login session (type only).
 */
public class NCSession {
}
