/*
 * Binds an Avatar to a card item: its background color and two images named by the avatar's icon
 * and label. A click on the card goes through mCallback1 to onClick, which passes the avatar's
 * icon and color to the badge listener. Dirty bits are 1 for the avatar, 2 for the badge and 4 for
 * the first or a full pass. The setters and executeBindings share mDirtyFlags under the lock on
 * this.
 */
package app.databinding

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.ItemClickListener as OnClickListener
import app.db.ImageViews
import app.items.Avatar
import listeners.ItemClickListener

/**
 * The mapped views are, in order, the ConstraintLayout root at index 0, then the card and two
 * image views at indexes 1 to 3.
 */
class OtherMugoorthamListItemLayBinding private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : AbstractImageBinding(
    bindingComponent,
    root,
    bindings[1] as CardView,
    bindings[2] as ImageView,
    bindings[3] as ImageView
), OnClickListener.ClickCallback {
    var mDirtyFlags: Long = -1L
    /**
     * Built in init around this object, so a card click ends up in onClick.
     */
    val mCallback1: OnClickListener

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

    /**
     * The locals start as null, so a pass with a null avatar binds null names to both images.
     */
    public override fun executeBindings() {
        var colorIn: String? = null
        var iconIn: String? = null
        var labelIn: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val avatar = mAvatar
        // Bit 1 is the avatar and bit 4 is the first pass. With a null avatar the three fields
        // stay null; icon and label are still applied below, and the card color is left as is.
        if (dirtyFlags and 5 != 0L) if (avatar != null) {
            colorIn = avatar.color
            iconIn = avatar.icon
            labelIn = avatar.label
        }
        // The click listener is attached only on bit 4, which means on the first pass or after
        // invalidateAll, and not on each avatar change.
        if (dirtyFlags and 4 != 0L) mCard.setOnClickListener(mCallback1)
        if (dirtyFlags and 5 != 0L) {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported color name; for
            // example "#FF0000" gives opaque red. Any other text throws IllegalArgumentException,
            // and nothing here catches it.
            if (colorIn != null) mCard.setCardBackgroundColor(Color.parseColor(colorIn))
            ImageViews.setImageByName(iconIn, mIcon)
            ImageViews.setImageByName(labelIn, mLabel)
        }
    }

    /**
     * The field is written before the flag is set, and outside the lock.
     */
    override fun setAvatar(avatar: Avatar?) {
        this.mAvatar = avatar
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyChange()
        requestRebind()
    }

    override fun setBadge(badge: ItemClickListener?) {
        this.mBadge = badge
        synchronized(this) {
            // Bit 2 triggers no work in executeBindings(), because onClick reads badge when the click happens.
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyChange()
        requestRebind()
    }

    /**
     * Both fields are read when the click happens. If either one is null the click is dropped,
     * otherwise the icon goes first and the color second.
     */
    override fun onClick() {
        val avatar = mAvatar
        val badge = mBadge
        if (badge != null && avatar != null) {
            badge.onItemClick(avatar.icon, avatar.color)
        }
    }

    init {
        mCard.tag = null
        mIcon.tag = null
        mLabel.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        // The callback exists before the flags are set and the rebind is requested, so the first
        // pass can attach it.
        mCallback1 = OnClickListener(this)
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Value 4 falls inside both masks (4 and 5) in executeBindings, so this re-attaches the
     * listener and rebinds the avatar.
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
