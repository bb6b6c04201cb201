package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's IAdjustFuncService service interface (type only).
 */
public interface IAdjustFuncService {
}
