package nc.bs.sm.unloadinglog.vo;

/**
 * Stand-in for the ERP platform's log unloading context (type only).
 */
public class UnloadingContext {
}
