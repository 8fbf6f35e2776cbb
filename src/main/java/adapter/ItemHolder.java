/*
 * Groups one row's icon and two text views.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHolder {
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
}
