package nc.vo.pub.table;

/**
 * Stand-in for the ERP platform's table description: the tree's own trash-manager table
 * description under the platform's name.
 */
public class TableVO extends nc.vo.pub.trashmanager.TableVO {

	private static final long serialVersionUID = 1L;
}
