/*
 * Shows MoogurthamEntity objects as expandable groups with exactly one child each. The group row
 * binds the entity through ItemTextBinding, and the child binds the same entity through
 * LanvomexDetailBinding. Both views are inflated fresh with data binding on every call, and
 * convertView is ignored. Group ids equal their positions, and getGroup returns the entity's day
 * text.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ItemTextBinding;
import app.databinding.LanvomexDetailBinding;
import app.model.almanac.MoogurthamEntity;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    public final List<MoogurthamEntity> groups;
    public final LayoutInflater layoutInflater;

    /**
     * The raw list must hold MoogurthamEntity items, or binding a row fails with
     * ClassCastException. The list reference is kept as given, so the adapter sees later changes
     * to it.
     */
    public ExpandableGroupAdapter(FragmentActivity context, List list) {
        super();

        Intrinsics.checkNotNullParameter(list, "list");
        groups = list;


        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        this.layoutInflater = layoutInflater;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // expandable_list_child must generate LanvomexDetailBinding, or the cast below throws
        // ClassCastException. The child shows the whole group entity because each group has only
        // this one child.
        ViewDataBinding it = DataBindingUtil.inflate(layoutInflater, R.layout.expandable_list_child, parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater, …ist_child, parent, false)");
        ((LanvomexDetailBinding) it).setItem(groups.get(groupPosition));
        View root = ((LanvomexDetailBinding) it).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the day text rather than the entity. checkNotNull throws NullPointerException if
        // day is null.
        String day = (groups.get(groupPosition)).day;
        Intrinsics.checkNotNull(day);
        return day;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding it = DataBindingUtil.inflate(layoutInflater, R.layout.expandable_list_parent, parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater, …st_parent, parent, false)");
        ((ItemTextBinding) it).setItem(groups.get(groupPosition));
        // Rotation is set only when expanded. The collapsed branch needs no reset because each
        // call inflates a new view at the layout's default rotation.
        if (isExpanded) {
            ((ItemTextBinding) it).arrowView.setImageResource(R.drawable.ic_keyboard_arrow_right_black_36dp);
            ((ItemTextBinding) it).arrowView.setRotation((float) 90);
        } else {
            ((ItemTextBinding) it).arrowView.setImageResource(R.drawable.ic_keyboard_arrow_right_black_36dp);
        }
        View root = ((ItemTextBinding) it).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // getChild returns the Integer 0 and every child id is 0. Child content comes from the
        // group entity instead.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }
}
