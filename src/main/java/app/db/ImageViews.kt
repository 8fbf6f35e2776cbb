package app.db

import android.widget.ImageView

object ImageViews {
    fun loadImageUrl(imageUrl: String, imageView: ImageView) {
        com.bumptech.glide.c_2.e(imageView.context).n(imageUrl).j(2131231426).R(X1.d_2.b()).A(true).f(O1.j_2.b).L(imageView)
    }

    fun setImageByName(imageName: String, imageView: ImageView) {
        // getIdentifier returns 0 for an unknown name, and setImageResource(0) then leaves no
        // image.
        val resourceId = imageView.context.resources.getIdentifier(imageName, "drawable", imageView.context.packageName)
        imageView.setImageResource(resourceId)
    }

    fun setImageFromValue(value: String, imageView: ImageView) {
        val color = ThemeColorsHolder.getThemeColor()
        val size = 90
        imageView.setImageDrawable(b5.a_2.a().a(color, size, value))
    }
}
