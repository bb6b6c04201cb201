/*
 * An empty final class: it declares no fields or methods.
 */
package wa.android.common;

public final class CommonIds {
}
