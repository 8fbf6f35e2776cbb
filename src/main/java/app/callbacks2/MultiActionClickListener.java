/*
 * Click listener whose actionType selects between two branches. Both branches end by dismissing
 * the dialog, so a click always closes it.
 */
package app.callbacks2;

/**
 * One listener shared by several dialogs, with actionType picking the behaviour. 0 and unknown
 * values dismiss the dialog.
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {

    /**
     * Only the value 0 is matched. Every other value, negative ones included, takes the default
     * branch.
     */
    public final int actionType;
    public final android.app.Dialog dialog;

    public MultiActionClickListener(android.app.Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionType) {

            case 0:
                int i = qualetec.lanvomex.horoscope.calendar.activity.MainEvent.DEFAULT_TAB;
                dialog.dismiss();
                break;

            default:
                // Reading this non-constant static field initializes MainProductView if it has not
                // been initialized yet, before dismiss() runs.
                com.google.android.material.tabs.TabLayout tabLayout = brinoria.pdf.store.library.MainProductView.tabLayout;
                dialog.dismiss();
        }
    }
}
