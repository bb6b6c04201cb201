package nc.itf.uap.sf;

/**
 * Stand-in for the ERP platform's IServiceProviderSerivce service interface (type only).
 */
public interface IServiceProviderSerivce {
}
