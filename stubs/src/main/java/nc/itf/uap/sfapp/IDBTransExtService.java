package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's IDBTransExtService service interface (type only).
 */
public interface IDBTransExtService {
}
