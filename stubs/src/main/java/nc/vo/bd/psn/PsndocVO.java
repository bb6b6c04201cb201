package nc.vo.bd.psn;

/**
 * Stand-in for the ERP platform's person record (type only).
 */
public class PsndocVO {
}
