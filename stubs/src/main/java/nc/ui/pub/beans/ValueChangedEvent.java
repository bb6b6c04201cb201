package nc.ui.pub.beans;

/**
 * Stand-in for the ERP platform's client value-change event.
 */
public class ValueChangedEvent {

	private final Object newValue;

	public ValueChangedEvent(Object newValue) {
		this.newValue = newValue;
	}

	public Object getNewValue() {
		return newValue;
	}
}
