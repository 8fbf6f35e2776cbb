package com.brinoria.diya_library.adapter.dynamic

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLayoutHomeDynamicTemplate17Binding

/** Shows the loading picture in the template's imageView2 when its picture cannot be loaded. */
class Template17Image2Listener(private val binding: DiyaLayoutHomeDynamicTemplate17Binding) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.imageView2.setImageResource(R.drawable.diya_image_loading)
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }
}
