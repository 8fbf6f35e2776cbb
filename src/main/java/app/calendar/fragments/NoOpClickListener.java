/*
 * Click listener whose onClick does nothing when the view is clicked.
 */
package app.calendar.fragments;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {

    }
}
