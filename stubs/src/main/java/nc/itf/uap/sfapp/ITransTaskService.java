package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's ITransTaskService service interface (type only).
 */
public interface ITransTaskService {
}
