package app.expense;

import android.view.View;
import android.widget.PopupMenu;

import brinoria.budget.cashbook.cashbook_lib_new.R;

/**
 * An account row's more-options click (AccountAdapter). Kind 1 opens the row's edit/delete popup on
 * the clicked view, whose items AccountMenuListener handles, as the ledger's MultiClickListener
 * kind 0 does for its rows. No other kind is built.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AccountAdapter adapter;
    public final int position;
    public final int kind;

    public ItemClickListener(AccountAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                PopupMenu popupMenu = new PopupMenu(adapter.context, view);
                popupMenu.inflate(R.menu.options_menu);
                popupMenu.setOnMenuItemClickListener(new AccountMenuListener(adapter, position, view));
                popupMenu.show();
                break;
        }
    }
}
