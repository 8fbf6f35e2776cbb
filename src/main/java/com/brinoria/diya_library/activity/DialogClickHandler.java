/*
 * Answers alert-dialog buttons for several screens with one listener type, picking the handler by
 * kind and casting the stored value and target to the types that handler expects. Kinds 0, 1, 3
 * and 4 pass a string and a screen to that screen's login handler, and kind 2 calls
 * joinWhatsappChannel. Any other kind calls the shared WhatsApp join helper with a context and a
 * string.
 */
package com.brinoria.diya_library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount;
import com.brinoria.diya_library.support.DiyaLibUtils;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * Shortcut for the WhatsApp join helper: kind 5 has no case of its own, so it falls to
     * default, which reads the context from target and the string from value.
     */
    public DialogClickHandler(Context context, String str) {
        this.kind = 5;
        this.target = context;
        this.value = str;
    }

    public DialogClickHandler(Object value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Each branch casts value and target, so the kind must match the objects given or a
        // ClassCastException is thrown; for kind 2, value holds the application object rather than
        // a string.
        switch (this.kind) {
            case 0:
                DiyaLibActivityHomePageDynamic.onLoginDialogClick((String) this.value, (DiyaLibActivityHomePageDynamic) this.target, dialogInterface, which);
                break;
            case 1:
                DiyaLibCategoryProductListNew.onLoginDialogClick((String) this.value, (DiyaLibCategoryProductListNew) this.target, dialogInterface, which);
                break;
            case 2:
                DiyaLibMyApplication.joinWhatsappChannel((DiyaLibMyApplication) this.value, (Activity) this.target, dialogInterface, which);
                break;
            case 3:
                DiyaLibSearchProduct.onLoginDialogClick((String) this.value, (DiyaLibSearchProduct) this.target, dialogInterface, which);
                break;
            case 4:
                DiyaLibFragmentMyAccount.onAlertLoginClick((String) this.value, (DiyaLibFragmentMyAccount) this.target, dialogInterface, which);
                break;
            default:
                DiyaLibUtils.onWhatsappJoinClick((Context) this.target, (String) this.value, dialogInterface, which);
                break;
        }
    }
}
