package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's IDataBaseService service interface (type only).
 */
public interface IDataBaseService {
}
