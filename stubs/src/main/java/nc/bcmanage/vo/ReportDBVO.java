package nc.bcmanage.vo;

/**
 * Stand-in for the ERP platform's report database record (type only).
 */
public class ReportDBVO {
}
