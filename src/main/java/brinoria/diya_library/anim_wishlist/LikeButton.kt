package brinoria.diya_library.anim_wishlist

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import brinoria.diya_library.R

/**
 * The wishlist heart of a product: a tap turns it liked or unliked and tells the listener.
 */
class LikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var onLikeListener: OnLikeListener? = null
    private var likeDrawableRes = R.drawable.diya_icon_fav
    private var unlikeDrawableRes = R.drawable.diya_icon_unfav

    var isLiked: Boolean = false
        set(value) {
            field = value
            setImageResource(if (value) likeDrawableRes else unlikeDrawableRes)
        }

    init {
        isLiked = false
        setOnClickListener {
            isLiked = !isLiked
            if (isLiked) onLikeListener?.liked(this) else onLikeListener?.unLiked(this)
        }
    }

    fun setLikeDrawableRes(resId: Int) {
        likeDrawableRes = resId
        isLiked = isLiked
    }

    fun setUnlikeDrawableRes(resId: Int) {
        unlikeDrawableRes = resId
        isLiked = isLiked
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        onLikeListener = listener
    }
}
