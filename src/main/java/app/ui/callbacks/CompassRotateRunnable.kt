/*
 * Animates the compass image from the activity's stored azimuth to a new rotation, then labels the
 * heading with the nearest named direction. run reads and writes the activity's currentAzimuth, so
 * each run starts where the previous one ended. compassImage and headingText must be set before it
 * runs. The direction comes from a binary search over ActivityHelper.HEADING_ANGLES, and the index
 * it finds also picks the label in HEADING_NAMES.
 */
package app.ui.callbacks

import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import util.ActivityHelper
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity

class CompassRotateRunnable(private val activity: Compasss_Activity, private val rotation: Float) : Runnable {
    override fun run() {
        Log.d("CompassActivity", "will set rotation from " + activity.currentAzimuth + " to " + rotation)
        // Both angles are negated, so the image turns opposite to the heading; pivots at 0.5 of
        // its own size rotate it about its centre.
        val rotateAnimation = RotateAnimation(-activity.currentAzimuth, -rotation,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)

        // Stored before the animation starts, so the next run animates from this rotation.
        activity.currentAzimuth = rotation
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = 0
        // Keeps the image at the end angle instead of snapping back.
        rotateAnimation.fillAfter = true
        activity.compassImage!!.startAnimation(rotateAnimation)

        // toInt truncates the fraction toward zero.
        val heading = rotation.toInt()
        // binary search for the direction closest to the heading
        var low = 0
        var high = 9
        var index = 0
        // Indices 0 to 8 are read, so both arrays need at least nine entries. A heading between
        // two neighbouring angles takes the closer one, and ties go to the upper angle: with
        // neighbours 0 and 45 and heading 30, 30 - 0 is not below 45 - 30, so the upper index
        // wins. A heading below the first angle ends at index 0, and one at or above the last ends
        // at index 8.
        while (low < high) {
            index = (low + high) / 2
            val sides = ActivityHelper.HEADING_ANGLES
            val side = sides[index]
            if (heading < side) {
                if (index > 0) {
                    val previous = sides[index - 1]
                    if (heading > previous) {
                        if (heading - previous < side - heading) {
                            index -= 1
                        }
                        break
                    }
                }
                high = index
                continue
            }
            if (index < 8) {
                val next = sides[index + 1]
                if (heading < next) {
                    if (heading - side >= next - heading) {
                        index += 1
                    }
                    break
                }
            }
            low = index + 1
        }

        val str = heading.toString() + "° " + ActivityHelper.HEADING_NAMES[index]
        activity.headingText!!.text ="Heading: $str"
    }

}
