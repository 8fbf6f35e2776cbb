/*
 * A marker interface with no methods; the fade listeners cast it to SnackbarContentLayout.
 */
package app.snackbar;

public interface SnackbarContent {
}
