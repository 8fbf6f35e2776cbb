/*
 * Backs an expandable list with one group per MoogurthamEntity, and each group has exactly one
 * child row. The group row and its child both bind the same entity, through a four-text layout and
 * a three-text layout, and the group's arrow shows whether it is open. Every call inflates a fresh
 * binding, so convertView is never reused.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import app.databinding.FourTextBaseBinding
import app.databinding.ThreeTextBaseBinding
import app.model.MoogurthamEntity

import qualetec.lanvomex.horoscope.calendar.R

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class GroupedExpandableAdapter(activity: FragmentActivity, groups: List<MoogurthamEntity>) : BaseExpandableListAdapter() {
    val groups: List<MoogurthamEntity>
    val inflater: LayoutInflater
    override fun getGroupCount(): Int {
        return groups.size
    }

    /**
     * Always one child, so every group expands to a single detail row for its entity.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * Throws a NullPointerException when the entity's day is null.
     */
    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition].day!!
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return 0
    }

    /**
     * Ids equal positions, so an id describes a row only as long as the list keeps its order.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: FourTextBaseBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.four_text_base, parent, false) as FourTextBaseBinding
        binding.setItem(groups[groupPosition])
        val imageView: ImageView = binding.imageView
        // An expanded group shows the same arrow icon turned 90 degrees. A collapsed group shows
        // it unrotated, since each call starts from a fresh view.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            imageView.setRotation(90f)
        } else {
            imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: ThreeTextBaseBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.three_text_base, parent, false) as ThreeTextBaseBinding
        binding.setItem(groups[groupPosition])
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    init {
        inflater = LayoutInflater.from(activity)
        this.groups = groups
    }
}
