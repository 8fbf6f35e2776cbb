package app.db

import android.graphics.Color
import kotlin.random.Random

/** The colours of the notification lists' number badges; each badge takes one of them at random. */
enum class ColorPicker(private val colors: List<Int>) {
    DEFAULT(
        listOf(
            Color.parseColor("#E53935"), Color.parseColor("#8E24AA"), Color.parseColor("#3949AB"),
            Color.parseColor("#039BE5"), Color.parseColor("#00897B"), Color.parseColor("#7CB342"),
            Color.parseColor("#FB8C00"), Color.parseColor("#6D4C41"),
        )
    );

    fun pickColor(): Int = colors[Random.nextInt(colors.size)]
}
