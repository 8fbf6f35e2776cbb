/*
 * Builds and shows two styled dialogs from data-binding layouts. The first is a yes/no alert whose
 * buttons take the app theme colour. Its "no" button is wired to ClickHandler kind 0 with
 * NoOpAction, so that tap only closes the dialog. The second is a titled dialog that lays out
 * items in a three-column grid through HomeListAdapter, with item taps going to the caller's
 * ItemClickListener.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brinoria.homam_services.activity.ClickDispatcher;

import adapter.HomeListAdapter;
import app.clicklisteners.DialogClickListener;
import app.databinding.CardListBinding;
import app.databinding.DialogBinding;
import app.db.EventItemType;
import listeners.ItemClickListener;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

public final class DialogUtils {

    public static void showAlertDialog(Context context, String title, kotlin.jvm.functions.Function0 yesMethod) {
        // Trace for the "no" card: ClickHandler kind 0 calls NoOpAction.invoke, which returns Unit
        // and does nothing, then dismisses the dialog.
        NoOpAction noMethod = NoOpAction.INSTANCE;

        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        ViewDataBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.alert_dialog, null, false);
        // The cast holds only if the alert_dialog layout binds to DialogBinding; any other binding
        // class throws ClassCastException here.
        DialogBinding alert_dialog = (DialogBinding) binding;
        dialog.setContentView(alert_dialog.getRoot());
        alert_dialog.setTitle(title);
        alert_dialog.setDefaultMessage();
        // getThemeColor is called once per view, so the title, yes card and no card all get the
        // same theme colour.
        alert_dialog.titleText.setBackgroundColor(CalendarUtils.getThemeColor(context));
        alert_dialog.yesCard.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
        alert_dialog.noCard.setCardBackgroundColor(CalendarUtils.getThemeColor(context));
        alert_dialog.yesCard.setOnClickListener(new DialogClickListener(yesMethod, dialog, 1));
        alert_dialog.noCard.setOnClickListener(new ClickHandler(noMethod, dialog, 0));
        dialog.show();
    }

    public static void showMoreListDialog(
            Context context, String colorPrimary, ArrayList items,
            ItemClickListener itemInterface, String title) {

        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        Window window = dialog.getWindow();
        // Clearing the window background leaves only the inflated card visible, with the card
        // colour taken from colorPrimary.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        ViewDataBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.more_list_dialog_lay, null, false);
        CardListBinding errorBinding = (CardListBinding) binding;
        dialog.setContentView(errorBinding.getRoot());
        errorBinding.headerView.setText(title);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse, so colorPrimary must be a valid colour string.
        errorBinding.cardView.setCardBackgroundColor(Color.parseColor(colorPrimary));
        errorBinding.imageView.setOnClickListener(new ClickDispatcher(dialog, 7));
        errorBinding.listView.setHasFixedSize(true);
        // With three columns, seven items fill rows of 3, 3 and 1.
        errorBinding.listView.setLayoutManager(new GridLayoutManager(context, 3));
        errorBinding.listView.setAdapter(new HomeListAdapter<>(context, items, itemInterface, EventItemType.MainListItem));
        dialog.show();
    }
}
