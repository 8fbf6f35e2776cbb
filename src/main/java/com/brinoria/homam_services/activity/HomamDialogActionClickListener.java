package com.brinoria.homam_services.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener; {@code selector} picks the handler.
 */
public final class HomamDialogActionClickListener implements DialogInterface.OnClickListener {
    public final int selector;

    public HomamDialogActionClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Selector 0 handles the storage-permission dialog and is the only case that uses the
        // button index.
        switch (selector) {
            case 0:
                Homam_Home_screen.dismissStoragePermissionDialog(dialogInterface, i);
                return;
        }
    }
}
