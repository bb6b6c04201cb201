package nc.ui.org.ref;

import nc.ui.bd.ref.AbstractRefTreeModel;

/**
 * Stand-in for the ERP platform's client organisation tree reference model.
 */
public abstract class OrgBaseTreeDefaultRefModel extends AbstractRefTreeModel {
}
