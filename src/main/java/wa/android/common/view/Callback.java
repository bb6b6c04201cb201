/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package wa.android.common.view;

public interface Callback {
}
