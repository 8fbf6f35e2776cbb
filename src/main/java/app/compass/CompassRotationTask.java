/*
 * Animates the compass image from the last drawn heading to a new one and shows that heading with
 * its nearest direction label. Each run reads and then overwrites the activity's currentAzimuth,
 * so the next run starts its animation where this one ended. A binary search over
 * ActivityHelper.HEADING_ANGLES picks the label from the HEADING_NAMES entry at the same index.
 */
package app.compass;

import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import util.ActivityHelper;

import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;

public final class CompassRotationTask implements Runnable {
    
    public final CompassActivityHolder owner;
    
    public final float heading;
    
    @Override
    public final void run() {
        Compasss_Activity activity = this.owner.activity;
        Log.d("CompassActivity", "will set rotation from " + activity.currentAzimuth + " to " + heading);
        // Pivot type 1 is RELATIVE_TO_SELF, so 0.5 turns the image about its own centre. Both
        // angles are negated so the dial turns opposite to the device.
        Animation animation = new RotateAnimation(-activity.currentAzimuth, -heading, 1, 0.5F, 1, 0.5F);
        activity.currentAzimuth = heading;
        animation.setDuration(500L);
        animation.setRepeatCount(0);
        // Keeps the final rotation after the animation ends, or the image would snap back to its
        // unrotated pose.
        animation.setFillAfter(true);
        activity.compassImage.startAnimation(animation);
        
        TextView headingText = this.owner.activity.headingText;
        StringBuilder builder = new StringBuilder("Heading: ");
        // The cast truncates toward zero, so 359.9 becomes 359.
        int degrees = (int) heading;
        // Binary search for the table entry nearest to the current heading
        int low = 0;
        int high = 9;
        int index = 0;
        while (low < high) {
            index = (low + high) / 2;
            int[] angles = ActivityHelper.HEADING_ANGLES;
            int angle = angles[index];
            if (degrees < angle) {
                if (index > 0) {
                    int previous = index - 1;
                    int previousAngle = angles[previous];
                    if (degrees > previousAngle) {
                        // A heading exactly halfway between two entries keeps the higher one.
                        if (degrees - previousAngle >= angle - degrees) {
                            break;
                        }
                        index = previous;
                        break;
                    }
                }
                high = index;
                continue;
            }
            // Index 8 has no next entry, so the search just moves low past it. The loop then ends
            // with index 8.
            if (index < 8) {
                int next = index + 1;
                int nextAngle = angles[next];
                if (degrees < nextAngle) {
                    // A tie moves to the higher entry, and an exact match on angle keeps index.
                    if (degrees - angle >= nextAngle - degrees) {
                        index = next;
                    }
                    break;
                }
            }
            low = index + 1;
        }
        headingText.setText(builder.append(degrees + "\u00b0 " + ActivityHelper.HEADING_NAMES[index]).toString());
    }
    
    public CompassRotationTask(CompassActivityHolder owner, float heading) {
        this.owner = owner;
        this.heading = heading;
    }
}
