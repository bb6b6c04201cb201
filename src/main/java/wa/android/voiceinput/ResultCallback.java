/*
 * Lets the caller of show() receive the confirmed text or a cancel.
 */
package wa.android.voiceinput;

public interface ResultCallback {
    public void onResult(String text);

    public void onCancel();
}
