package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IHotKeyRegisterService service interface (type only).
 */
public interface IHotKeyRegisterService {
}
