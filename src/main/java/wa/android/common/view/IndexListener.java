/*
 * Interface for receiving a changed integer index through one callback.
 */
package wa.android.common.view;

public interface IndexListener {

	void onIndexChanged(int i);
}
