/*
 * Starts the activity's second shake animation on the listener's delayed icon, posted 50 ms late
 * so the two icons shake out of step.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play;

public final class StartAnimationRunnable implements Runnable {

    public final PlayToggleListener toggleListener;

    @Override
    public final void run() {
        toggleListener.delayedIcon.startAnimation(toggleListener.activity.anim1);
    }

    public StartAnimationRunnable(PlayToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
}
