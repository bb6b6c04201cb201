package nc.md.model;

/**
 * Stand-in for the ERP platform's metadata operation of an entity.
 */
public interface IOperation {

	String getID();

	String getDisplayName();
}
