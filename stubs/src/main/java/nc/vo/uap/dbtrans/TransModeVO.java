package nc.vo.uap.dbtrans;

/**
 * Stand-in for the ERP platform's data transfer mode (type only).
 */
public class TransModeVO {
}
