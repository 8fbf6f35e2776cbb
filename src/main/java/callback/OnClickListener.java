package callback;

import android.view.View;

/**
 * The click listener that the data-binding compiler generates for a binding's click handler: it hands the click
 * to the binding.
 */
public final class OnClickListener implements View.OnClickListener {
    public interface Callback2 {
        void onClick();
    }

    private final Callback2 mListener;

    public OnClickListener(Callback2 listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick();
    }
}
