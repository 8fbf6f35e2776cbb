package com.brinoria.diya_library.adapter.dynamic

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate10Binding

/** Hides the template's progress circle once its picture has loaded or failed. */
class Template10ImageListener(private val binding: DiyaLayoutHomeDynamicTemplate10Binding) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.circularProgress.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        binding.circularProgress.visibility = View.GONE
        return false
    }
}
