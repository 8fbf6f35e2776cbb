/*
 * Glide request listener that hides a loading spinner once an image request ends, whether the
 * drawable arrived or loading failed.
 */
package com.brinoria.diya_library.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

private class DiyaLibSearchProductShowBottomSheetDialog3(private val circularProgress: ProgressBar) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        // Returning false lets Glide go on to set the drawable on its target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        circularProgress.visibility = View.GONE
        // False leaves failure handling, such as any error placeholder, to Glide.
        return false
    }
}
