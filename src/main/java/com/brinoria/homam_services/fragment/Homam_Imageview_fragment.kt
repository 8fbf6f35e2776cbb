/*
 * Inflates an image layout and has Glide load the picture named by the "images" argument into its
 * ImageView, showing a placeholder drawable until the load finishes.
 */
package com.brinoria.homam_services.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.R

class Homam_Imageview_fragment : Fragment() {
    lateinit var imageView: ImageView
    var image: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.homam_fragment_imageview_fragment, container, false)
        imageView = view.findViewById(R.id.image)
        // requireArguments throws if the fragment was created without a Bundle, and a missing key
        // gives null, which toString turns into the text "null".
        image = requireArguments().getString("images").toString()
        Glide.with(this).load(image)
            .placeholder(R.drawable.homam_languageletter)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        return view

    }

    var service: String = ""

}
