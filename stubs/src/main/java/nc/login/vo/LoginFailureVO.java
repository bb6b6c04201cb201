package nc.login.vo;

/**
 * Stand-in for the ERP platform's failed login record (type only).
 */
public class LoginFailureVO {
}
