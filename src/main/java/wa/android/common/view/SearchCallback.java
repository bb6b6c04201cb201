/*
 * Interface with two callbacks, one for opening and one for closing.
 */
package wa.android.common.view;

public interface SearchCallback {

	void onOpen();
	
	void onClose();
}
