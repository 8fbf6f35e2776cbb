/*
 * Dialog button listener whose buttonType chooses between cancelling and dismissing the dialog it
 * is attached to.
 */
package app.callbacks2;

import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;

public final class DialogCancelOrDismissListener implements android.content.DialogInterface.OnClickListener {

    public final int buttonType;

    public DialogCancelOrDismissListener(int buttonType) {
        this.buttonType = buttonType;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {

        // Type 0 calls cancel(), which runs any cancel listener before dismissing. Every other
        // value only dismisses, so a cancel listener never fires for those values.
        switch (buttonType) {
            case 0:
                int i = SmartTools.DEFAULT_POS;
                dialog.cancel();
                break;

            default:
                dialog.dismiss();
        }
    }
}
