/*
 * Callback interface that reports a boolean state change, passed to onChanged as ellipsized.
 */
package wa.android.common.view;

public abstract interface BooleanListener
{
  public abstract void onChanged(boolean ellipsized);
}
