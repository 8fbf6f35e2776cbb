package com.brinoria.diya_library.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The shop's bottom bar: one item per entry of the menu given by its app:menu attribute, read by
 * DiyaLibBottomBarParser. A tap selects an item (or reselects the active one); a long tap reports a long click.
 */
class DiyaLibNiceBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val items: List<DiyaLibBottomBarItem>
    private val views = ArrayList<TextView>()
    private var activeItem = 0
    private var onItemSelected: DiyaLibOnItemSelectedListener? = null
    private var onItemReselected: DiyaLibOnItemReselectedListener? = null
    private var onItemLongClick: DiyaLibOnItemLongClickListener? = null

    init {
        orientation = HORIZONTAL
        val menu = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0) ?: 0
        items = if (menu != 0) DiyaLibBottomBarParser(context, menu).parse() else emptyList()
        items.forEachIndexed { index, item ->
            val view = TextView(context)
            view.text = item.title
            view.gravity = Gravity.CENTER
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
            view.setOnClickListener { select(index) }
            view.setOnLongClickListener { onItemLongClick?.onItemLongClick(index); true }
            views.add(view)
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        showActive()
    }

    private fun select(index: Int) {
        if (index == activeItem) {
            onItemReselected?.onItemReselect(index)
        } else {
            setActiveItem(index)
            onItemSelected?.onItemSelect(index)
        }
    }

    private fun showActive() {
        views.forEachIndexed { i, v -> v.setTextColor(if (i == activeItem) Color.parseColor("#E65100") else Color.DKGRAY) }
    }

    fun setActiveItem(index: Int) {
        activeItem = index
        showActive()
    }

    fun getActiveItem(): Int = activeItem

    fun setOnItemSelected(listener: DiyaLibOnItemSelectedListener) {
        onItemSelected = listener
    }

    fun setOnItemReselected(listener: DiyaLibOnItemReselectedListener) {
        onItemReselected = listener
    }

    fun setOnItemLongClick(listener: DiyaLibOnItemLongClickListener) {
        onItemLongClick = listener
    }
}
