/*
 * Holds an adapter, a row position and a kind, and on click passes them with the clicked view to
 * one static handler picked by kind. Kind 0 goes to Homam_Videogallery_adapter.onItemClick, kind 1
 * to the payment adapter's selectItem, and any other value to the track adapter's onTrackClick.
 */
package app.clicklisteners;

import android.view.View;

import com.brinoria.homam_services.adapter.Homam_Videogallery_adapter;

import brinoria.diya_library.activity.DiyaActivityPlaceOrder;
import brinoria.diya_library.activity.DiyaMyOrderView;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public AdapterClickListener(Object p, int pp,int i){
        this.kind=i;
        this.target=p;
        this.position=pp;
    }
    @Override
    public final void onClick(View view){
        switch (kind){
            case 0:
                Homam_Videogallery_adapter.onItemClick((Homam_Videogallery_adapter) target,position,view);
                return;
            case 1:
                DiyaActivityPlaceOrder.NewPaymentAdapter.selectItem((DiyaActivityPlaceOrder.NewPaymentAdapter) target,position,view);
                return;
            // Every kind other than 0 or 1 lands here, so target must then be a
            // RecyclerViewAdapterTrack or the cast throws ClassCastException.
            default:
                DiyaMyOrderView.RecyclerViewAdapterTrack.onTrackClick((DiyaMyOrderView.RecyclerViewAdapterTrack) target,position,view);
                return;
        }
    }
}
