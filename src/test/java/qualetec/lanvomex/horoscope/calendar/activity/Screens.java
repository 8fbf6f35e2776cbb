package qualetec.lanvomex.horoscope.calendar.activity;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowLooper;
import start.Phone;

/** Test steps shared by the content screens' tests: rows into calender_hindi.db, waiting, tapping a list row. */
final class Screens {
    private Screens() {}


    /** Waits for the list to show rows, then taps the first clickable view of row i. */
    static void tapRow(RecyclerView list, int i) {
        Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        Phone.layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
        if (!click(row.itemView)) throw new AssertionError("row " + i + " takes no click");
        ShadowLooper.idleMainLooper();
    }

    /** The views of a type under v, in layout order. */
    static <T extends View> java.util.List<T> all(View v, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) out.addAll(all(((ViewGroup) v).getChildAt(k), type));
        return out;
    }

    private static boolean click(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) if (click(g.getChildAt(k))) return true;
        }
        return false;
    }
}
