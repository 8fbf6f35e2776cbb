/*
 * Routes a click to one of three static handlers chosen by selector, passing the stored owner,
 * payload and index along with the clicked view. With the first constructor the caller picks the
 * selector. The second constructor fixes it at 2 for the image-slider adapter. Each case casts
 * context and payload to the types its handler takes, so a selector paired with the wrong objects
 * throws ClassCastException on click.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click listener that carries an owner, a payload and an index; {@code selector} picks the handler.
 */
public final class HomamContextClickListener implements View.OnClickListener {
    public final Object context;
    public final int index;
    public final Object payload;
    public final int selector;

    /**
     * The caller must pair selector with matching types: 0 needs a Homam_EditDetails with a
     * HashMap, and 1 needs a Homam_SecondUser_Details with an ArrayList.
     */
    public HomamContextClickListener(AppCompatActivity context, Object payload, int index, int selector) {
        this.selector = selector;
        this.context = context;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Stores the adapter as context and the DiyaViewImage as payload, so case 2 can cast them back
     * in onClick.
     */
    public HomamContextClickListener(brinoria.diya_library.activity.DiyaViewImage.SlidingImage_Adapter slidingImage_Adapter, int i, brinoria.diya_library.activity.DiyaViewImage diyaViewImage) {
        this.selector = 2;
        this.context = slidingImage_Adapter;
        this.index = i;
        this.payload = diyaViewImage;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                Homam_EditDetails.editFamilyMember((Homam_EditDetails) context, (HashMap) payload, index, view);
                return;
            case 1:
                Homam_SecondUser_Details.onDeleteItemClicked((Homam_SecondUser_Details) context, (ArrayList) payload, index, view);
                return;
            // Any selector other than 0 or 1 also reaches this case.
            case 2:
            default:
                brinoria.diya_library.activity.DiyaViewImage.handleItemClick((brinoria.diya_library.activity.DiyaViewImage.SlidingImage_Adapter) context, index, (brinoria.diya_library.activity.DiyaViewImage) payload, view);
                return;
        }
    }
}
