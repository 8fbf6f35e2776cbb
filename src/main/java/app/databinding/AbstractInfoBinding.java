/*
 * Base binding for a layout with name, label and value texts, plus title and subtitle string
 * variables. The view fields are final and set once in the constructor; the two strings are read
 * through plain getters and written through abstract setters that subclasses implement.
 */
package app.databinding;

public abstract class AbstractInfoBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.RelativeLayout emptyLay;
  public final android.widget.TextView mName;
  public final android.widget.LinearLayout itemLay;
  public final android.widget.TextView mLabel;
  public final android.widget.TextView mValue;
    public java.lang.String mTitle;
    public java.lang.String mSubtitle;

    public AbstractInfoBinding(Object bindingComponent, android.view.View view,
        android.widget.RelativeLayout root
        ,android.widget.TextView name
        ,android.widget.LinearLayout section
        ,android.widget.TextView label
        ,android.widget.TextView value
    ) {
    super(bindingComponent, view, 0);
        // Constructor parameter names differ from the field names: root becomes emptyLay and
        // section becomes itemLay.
        this.emptyLay = root;
        this.mName = name;
        this.itemLay = section;
        this.mLabel = label;
        this.mValue = value;
    }
  public java.lang.String getTitle() {
    return mTitle;
  }
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }
  public abstract void setTitle(java.lang.String title);
  public abstract void setSubtitle(java.lang.String subtitle);
}
