/*
 * A ValueAnimator calls this once per frame, and each animated value becomes the OTP field's text
 * size.
 */
package app.ui;

import android.animation.ValueAnimator;

import net.calnero.paytm.nativesdk.directpages.OtpEditText;

/** Applies the animated value as the OTP text size, then redraws. */
public final class OtpTextSizeAnimator implements ValueAnimator.AnimatorUpdateListener
{
    public final OtpEditText editText;

    public OtpTextSizeAnimator(final OtpEditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation)
    {
        final OtpEditText editText = this.editText;
        // The cast requires an animator of Float values, as from ValueAnimator.ofFloat; an int
        // animator would throw ClassCastException.
        editText.E.setTextSize(((Float) animation.getAnimatedValue()).floatValue());
        editText.invalidate();
    }
}
