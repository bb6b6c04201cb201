package wa.android.ui;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The screen's title bar: the support action bar's title, its back (home) button and a view
 * shown beside the title.
 */
public class ProgressDialogHelper {

	private final ActionBar actionBar;

	private ProgressDialogHelper(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public static ProgressDialogHelper getInstance(Activity activity) {
		return new ProgressDialogHelper(((AppCompatActivity) activity).getSupportActionBar());
	}

	public void setTitle(String title) {
		actionBar.setTitle(title);
	}

	/** The back button finishes the screen (android.R.id.home in onOptionsItemSelected). */
	public void setBackVisible(boolean visible) {
		actionBar.setDisplayHomeAsUpEnabled(visible);
	}

	public void setCustomView(View view) {
		actionBar.setCustomView(view);
		actionBar.setDisplayShowCustomEnabled(true);
	}
}
