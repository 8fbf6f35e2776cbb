package cyrorix;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import qualetec.lanvomex.horoscope.calendar.custom_views.crop_image.CropOverlayView;

/**
 * A custom Animation class for smoothly animating the cropping window and crop image src matrix to
 * its new position and size.
 */
public final class CropAnimation extends Animation implements Animation.AnimationListener {

  /** The image view to animate it's src matrix. */
  public final ImageView mImageView;

  /** The crop overlay to animate it's cropping window. */
  public final CropOverlayView mCropOverlayView;

  /** The 4 border points of crop window at start of animation. */
  public final float[] mStartBoundPoints = new float[8];

  /** The 4 border points of crop window at end of animation. */
  public final float[] mEndBoundPoints = new float[8];

  /** The bounding rectangle of the crop window at start of animation. */
  public final RectF mStartRect = new RectF();

  /** The bounding rectangle of the crop window at end of animation. */
  public final RectF mEndRect = new RectF();

  /** The src matrix values at the start of animation. */
  public final float[] mStartMatrixValues = new float[9];

  /** The src matrix values at the end of animation. */
  public final float[] mEndMatrixValues = new float[9];

  /**
   * Temporary storage of the current animation values of the crop window bounding rectangle.
   */
  public final RectF mAnimRect = new RectF();

  /** Temporary storage of current animation values of the 4 corners of the crop window. */
  public final float[] mAnimPoints = new float[8];

  /** Temporary storage of current animation values of the image src matrix. */
  public final float[] mAnimMatrixValues = new float[9];

  /**
   * Create animation for the given Image (Matrix) and Crop Overlay to the new given values.
   *
   * @param imageView the view to apply the transform (matrix) on
   * @param cropOverlayView the overlay to apply the new crop window on
   */
  public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
    mImageView = imageView;
    mCropOverlayView = cropOverlayView;
    // set fixed animation configurations
    setDuration(300);
    // Keeps the end state once the animation finishes instead of snapping back to the start
    // values.
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    // Listens to itself so onAnimationEnd can detach the animation from the image view.
    setAnimationListener(this);
  }

  /**
   * Every value moves linearly between its start and end copy. interpolatedTime 0 gives the start,
   * and 1 gives the end. For example, a left edge going from 0 to 100 is at 50 when
   * interpolatedTime is 0.5. The start and end arrays and rects must be filled before the
   * animation starts.
   */
  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {

    // update animation current bounding rectangle
    mAnimRect.left = mStartRect.left + (mEndRect.left - mStartRect.left) * interpolatedTime;
    mAnimRect.top = mStartRect.top + (mEndRect.top - mStartRect.top) * interpolatedTime;
    mAnimRect.right = mStartRect.right + (mEndRect.right - mStartRect.right) * interpolatedTime;
    mAnimRect.bottom = mStartRect.bottom + (mEndRect.bottom - mStartRect.bottom) * interpolatedTime;
    mCropOverlayView.setCropWindowRect(mAnimRect);

    // update animation current points
    for (int i = 0; i < mAnimPoints.length; i++) {
      mAnimPoints[i] = mStartBoundPoints[i] + (mEndBoundPoints[i] - mStartBoundPoints[i]) * interpolatedTime;
    }
    // The overlay receives the view's current size along with the interpolated corner points.
    mCropOverlayView.setBounds(mAnimPoints, mImageView.getWidth(), mImageView.getHeight());

    // update animation current matrix values
    for (int i = 0; i < mAnimMatrixValues.length; i++) {
      mAnimMatrixValues[i] = mStartMatrixValues[i] + (mEndMatrixValues[i] - mStartMatrixValues[i]) * interpolatedTime;
    }

    // apply matrix animation values
    Matrix m = mImageView.getImageMatrix();
    // All nine values are overwritten, so nothing from the previous matrix carries over.
    m.setValues(mAnimMatrixValues);
    mImageView.setImageMatrix(m);

    // apply changes to view
    mImageView.invalidate();
    mCropOverlayView.invalidate();
  }

  // region: Animation Listener implementation

  @Override
  public void onAnimationStart(Animation animation) {
    // ignore
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The last applyTransformation call already applied the end matrix and crop window. This only
    // removes the animation from the view.
    mImageView.clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // ignore
  }

  // endregion
}
