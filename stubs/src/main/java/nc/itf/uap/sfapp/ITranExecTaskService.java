package nc.itf.uap.sfapp;

/**
 * Stand-in for the ERP platform's ITranExecTaskService service interface (type only).
 */
public interface ITranExecTaskService {
}
