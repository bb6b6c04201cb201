package nc.ui.pub.beans.constenum;

/**
 * Stand-in for the ERP platform's client constant enumeration item (type only).
 */
public class DefaultConstEnum {
}
