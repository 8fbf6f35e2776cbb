package com.brinoria.homam_services.autoimageslider

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager under the home screen's image slider; the Transformations animate its page changes. */
class Homam_SliderPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface PageTransformer : ViewPager.PageTransformer
}
