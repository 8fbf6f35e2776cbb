/*
 * Dispatches a row click to one of four handlers chosen by kind, passing the row position along
 * with the holder cast to that handler's type. Kinds 0 to 2 call handlers on other classes, and
 * every other value opens the row's image. The image handler reads image_url from the row's map
 * and loads it with Glide into a touch image view inside a translucent dialog.
 */
package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.brinoria.homam_services.adapter.Homam_NewPayment_Adapter;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import app.language.QuadeVikAdapter;

import brinoria.diya_library.activity.DiyaMyOrder;
import com.brinoria.diya_library.touchimageviewnew.TouchImageView;

import androidx.browser.helper.DrawableIds;
import androidx.browser.helper.LayoutIds;
import app.payment.ResourceIds;

/**
 * Click listener for list rows; {@code kind} selects the handler, which gets the
 * row {@code position}.
 */
public final class ImageDialogClickListener
        implements android.view.View.OnClickListener {

    /**
     * Adapter or screen the handler works on; its type must match the cast in kind's case.
     */
    public final Object holder;
    public final int position;
    public final int kind;

    public ImageDialogClickListener(Object holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0: UserDetailsCallback.onSpinnerClick((Homam_SecondUser_Details)holder, position, v); break;
            case 1: Homam_NewPayment_Adapter.onPaymentClick((Homam_NewPayment_Adapter)holder, position, v); break;
            case 2: DiyaMyOrder.RecyclerViewAdapter.onInvoiceClick((DiyaMyOrder.RecyclerViewAdapter)holder, position, v); break;
            // Calls the static overload that takes a QuadeVikAdapter, not this onClick again.
            default: onClick((QuadeVikAdapter)holder, position, v); break;
        }
    }

    /** Shows the row's image full screen in a zoomable dialog. */
    static void onClick(QuadeVikAdapter self, int position, android.view.View view) {
        Activity activity = self.getHostActivity();
        StringBuilder sb = android.support.v4.media.TextHelpers.builderOf("");
        // Reads the row at position as a map and takes its image_url value, so position must be
        // within the item list.
        String imageUrl = android.support.v4.media.TextHelpers.appendMapValue((HashMap) self.getItems().get(position),
                "image_url", sb);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.image_view_dialog_pdf);
        TouchImageView imageView = (TouchImageView) dialog.findViewById(ResourceIds.image);
        int logo = DrawableIds.brinoria_logo_pdf;
        // The logo is shown both while the image loads and if loading fails;
        // skipMemoryCache(false) keeps Glide's memory cache in use.
        Glide.with(activity).load(imageUrl).placeholder(logo)
                .error(logo).skipMemoryCache(false).into(imageView);
        dialog.show();
    }
}
