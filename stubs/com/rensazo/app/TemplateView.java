/* Stand-in for the com.rensazo.app ad SDK, which no registry serves: nothing loads, the failure callbacks run. */
package com.rensazo.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The SDK's native ad template: an empty frame. */
public class TemplateView extends FrameLayout {
  public TemplateView(Context context) {
    super(context);
  }

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
