/*
 * Adds the insets' d() and e() to fixed base left and right margins on the stored layout params on
 * every inset dispatch, then returns the insets unchanged.
 */
package app.clicks;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;

import u0.t_2;
import u0.v0_2;

public final class InsetsMarginApplier implements t_2 {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int baseLeftMargin;
    public final int baseRightMargin;

    public InsetsMarginApplier(ViewGroup.MarginLayoutParams layoutParams, int baseLeftMargin, int baseRightMargin) {
        this.layoutParams = layoutParams;
        this.baseLeftMargin = baseLeftMargin;
        this.baseRightMargin = baseRightMargin;
    }

    @Override // u0.t_2
    public final v0_2 onApplyWindowInsets(View view, v0_2 insets) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        int left = this.baseLeftMargin;
        int right = this.baseRightMargin;
        int i = SearchView.W;
        // The margin is rebuilt from the base each time rather than added to the current value, so
        // with base 16 and inset 24 it stays 40 on every dispatch.
        marginLayoutParams.leftMargin = insets.d() + left;
        marginLayoutParams.rightMargin = insets.e() + right;
        return insets;
    }
}
