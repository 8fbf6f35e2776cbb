/*
 * Binds a RaasiItem to a row, giving it a background drawable chosen by name, a logo image and a
 * title. A click on the row goes through mCallback1 to onClick, which passes the item's icon to
 * the listener. Dirty bits are 1 for the listener, 2 for the data and 4 for the first or a full
 * pass. All flag access is synchronized on this, and executeBindings works from a snapshot it
 * takes and clears.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.ItemClickListener
import app.db.ImageViews
import app.model.RaasiItem

class PalanItem2LayBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemBaseBinding(root, bindingComponent), ItemClickListener.ClickCallback {
    var mDirtyFlags: Long = -1L
    /**
     * These three views are assigned in init from mapped indexes 1 to 3, and index 0 is the
     * ConstraintLayout root.
     */
    val mboundView1: LinearLayout
    val mLogo: ImageView
    val mTitle: TextView
    val mCallback1: ItemClickListener

    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var itemBg: String? = null
        var logoS: String? = null
        var title: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = data
        // Mask 6 combines the data bit 2 and the first-pass bit 4, so a listener change (bit 1)
        // alone rebinds nothing here.
        if (dirtyFlags and 6 != 0L) if (item != null) {
            logoS = item.icon
            itemBg = item.background
            title = item.title
        }
        // The row listener is attached only on bit 4, that is, in the first pass or after
        // invalidateAll.
        if (dirtyFlags and 4 != 0L) mboundView1.setOnClickListener(mCallback1)
        if (dirtyFlags and 6 != 0L) {
            // getIdentifier returns 0 for an unknown name, a null name is bound as 0, and a
            // resource id of 0 clears the background.
            mboundView1.setBackgroundResource(
                if (itemBg == null) 0 else mboundView1.context.resources.getIdentifier(
                    itemBg,
                    "drawable",
                    mboundView1.context.packageName
                )
            )
            // With a null item, logoS is null and the name passed to setImageByName is null.
            ImageViews.setImageByName(logoS, mLogo)
            // This adapter leaves the TextView untouched when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(mTitle, title)
        }
    }

    override fun setData(data: RaasiItem?) {
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyChange()
        requestRebind()
    }

    /**
     * Bit 1 is not part of any mask in executeBindings, because onClick reads listener when the
     * click happens.
     */
    override fun setListener(listener: listeners.ItemClickListener?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyChange()
        requestRebind()
    }

    override fun onClick() {
        val item = data
        val listener = listener
        if (listener != null && item != null) {
            // The second argument is always "", so unlike the avatar item this row never sends a
            // color; for an item with icon "a1", the listener receives ("a1", "").
            listener.onItemClick(item.icon, "")
        }
    }

    /**
     * The views are cast and stored before setRootTag and the callback, and the callback is built
     * before the first rebind is requested, so the first pass finds both ready.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mLogo = bindings[2] as ImageView
        mLogo.tag = null
        mTitle = bindings[3] as TextView
        mTitle.tag = null
        setRootTag(root)
        mCallback1 = ItemClickListener(this)
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Value 4 falls inside both masks (4 and 6), so the listener is re-attached and the item is
     * rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
