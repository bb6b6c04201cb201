package nc.vo.uap.dbtrans;

/**
 * Stand-in for the ERP platform's data transfer log entry (type only).
 */
public class LogNode {
}
