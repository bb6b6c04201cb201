/*
 * Single-method callback run when a load finishes; UuDownloadCheckTask implements it.
 */
package wa.android.common.activity;

public interface LoadCallback {
	public void onFinished();
}
