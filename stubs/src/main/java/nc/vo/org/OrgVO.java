package nc.vo.org;

/**
 * Stand-in for the ERP platform's organisation (type only).
 */
public class OrgVO {
}
