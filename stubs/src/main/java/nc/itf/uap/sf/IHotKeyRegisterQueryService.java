package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IHotKeyRegisterQueryService service interface (type only).
 */
public interface IHotKeyRegisterQueryService {
}
