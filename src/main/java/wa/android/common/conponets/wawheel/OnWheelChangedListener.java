package wa.android.common.conponets.wawheel;

/**
 * Told when a wheel's current item changes, by dragging or by setCurrentItem.
 */
public interface OnWheelChangedListener {
	void onChanged(WAWheelView wheel, int oldItem, int newItem);
}
