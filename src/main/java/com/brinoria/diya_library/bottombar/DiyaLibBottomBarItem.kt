/*
 * Holds one bottom bar tab: its title, icon, drawing bounds, and badge size and text.
 */
package com.brinoria.diya_library.bottombar

import android.graphics.RectF
import android.graphics.drawable.Drawable

data class DiyaLibBottomBarItem(
    var title: String,
    val icon: Drawable,
    var rect: RectF = RectF(),
    var badgeSize: Float = 0f,
    var badgeText: String = ""
)
