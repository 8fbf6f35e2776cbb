/*
 * Plain holder for one list row's title, subtitle and icon views.
 */
package adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViews {
    public TextView title;
    public TextView subtitle;

    public ImageView icon;
}
