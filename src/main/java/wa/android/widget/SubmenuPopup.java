package wa.android.widget;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Method;

/**
 * The title bar's drop-down menu: a support PopupMenu whose list can be reached while it shows.
 */
public class SubmenuPopup extends PopupMenu implements PopupMenu.OnDismissListener {

	private SubmenuListener submenuListener;

	public SubmenuPopup(Context context, View anchor) {
		super(context, anchor);
	}

	public void setOnDismissListener(SubmenuListener listener) {
		submenuListener = listener;
		setOnDismissListener(this);
	}

	@Override
	public void onDismiss(PopupMenu menu) {
		submenuListener.onDismiss(this);
	}

	/** The list of the showing menu, or null while it is closed. */
	public ListView getListView() {
		try {
			// PopupMenu keeps its list accessor package-private.
			Method method = PopupMenu.class.getDeclaredMethod("getMenuListView");
			method.setAccessible(true);
			return (ListView) method.invoke(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
