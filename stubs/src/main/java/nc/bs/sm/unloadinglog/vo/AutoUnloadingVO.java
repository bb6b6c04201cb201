package nc.bs.sm.unloadinglog.vo;

/**
 * Stand-in for the ERP platform's automatic log unloading setting (type only).
 */
public class AutoUnloadingVO {
}
