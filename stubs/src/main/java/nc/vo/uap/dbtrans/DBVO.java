package nc.vo.uap.dbtrans;

/**
 * Stand-in for the ERP platform's database description for data transfer (type only).
 */
public class DBVO {
}
