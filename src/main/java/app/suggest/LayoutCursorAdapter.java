/*
 * Base cursor adapter that keeps one layout resource for both normal and drop-down rows and gets a
 * LayoutInflater from the context.
 */
package app.suggest;

public abstract class LayoutCursorAdapter extends BaseCursorAdapter {
  public int dropDownLayoutId;

  public android.view.LayoutInflater inflater;

  public int layoutId;

  @java.lang.Deprecated
  public LayoutCursorAdapter(android.content.Context context, int layout) {
    super(context);

    layoutId = layout;
    dropDownLayoutId = layout;
    inflater = ((android.view.LayoutInflater)context.getSystemService("layout_inflater"));
  }
}
