/*
 * Answers a dialog button by kind: 0 runs the product detail screen's login handler, 1 opens
 * registration from the wish-list alert, and any other kind passes the stored text to the WhatsApp
 * share helper. For kinds 0 and 1 the context also serves as the screen, so it must be an instance
 * of that screen's class to pass the cast.
 */
package com.brinoria.diya_library.activity;

import android.content.Context;
import android.content.DialogInterface;

import com.brinoria.diya_library.support.DiyaLibUtils;

public final class ProductWishDialogClickHandler implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;
    public final String text;

    public ProductWishDialogClickHandler(Context context, int kind, String str) {
        this.kind = kind;
        this.text = str;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                DiyaLibProductFullViewNew.onLoginDialogClick(this.text, (DiyaLibProductFullViewNew) this.context, dialogInterface, which);
                break;
            case 1:
                DiyaLibWishList.openRegistrationFromAlert(this.text, (DiyaLibWishList) this.context, dialogInterface, which);
                break;
            default:
                DiyaLibUtils.onWhatsappShareClick(this.context, this.text, dialogInterface, which);
                break;
        }
    }
}
