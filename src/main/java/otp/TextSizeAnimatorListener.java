/*
 * Animates the text size of the OTP field's E member. On each frame it reads the current animated
 * float, sets it as the text size and invalidates the view so it redraws.
 */
package otp;

import android.animation.ValueAnimator;

import net.calnero.paytm.nativesdk.directpages.OtpEditText;

public final class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final OtpEditText editText;

    public TextSizeAnimatorListener(OtpEditText otpEditText) {
        this.editText = otpEditText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TextSizeAnimatorListener.applyTextSize(this.editText, valueAnimator);
    }

    private static final void applyTextSize(OtpEditText otpEditText, ValueAnimator valueAnimator) {
        // The animator must produce Float values, for example one built with
        // ValueAnimator.ofFloat; any other value type fails this cast.
        otpEditText.E.setTextSize(((Float) valueAnimator.getAnimatedValue()).floatValue());
        otpEditText.invalidate();
    }
}
