/*
 * Hides a circular progress bar as soon as a Glide image load ends, on success or failure. Both
 * callbacks return false, so Glide still does its usual work: it sets the drawable on the target,
 * or applies the error placeholder.
 */
package com.brinoria.diya_library.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DiyaLibMergeProductBottomSheetGlideListener(private val circularProgress: ProgressBar) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        return false
    }
}
