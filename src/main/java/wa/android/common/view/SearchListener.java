/*
 * Callback pair for a search action: one method runs the search, the other cancels it.
 */
package wa.android.common.view;

public abstract interface SearchListener
{
  public abstract void onSearch();

  public abstract void onCancel();
}
