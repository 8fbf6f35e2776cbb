/*
 * Routes a click to one of two static handlers, with the kind set by whichever constructor built
 * the listener rather than passed in: the payment constructor sets 0 and the wish list constructor
 * sets 1. target, owner and position are forwarded with the clicked view.
 */
package app.clicklisteners;

import android.view.View;

import com.brinoria.homam_services.adapter.Homam_Payment_Adapter;

import brinoria.diya_library.activity.DiyaMyWishList;

import xg.q_2;

public final class WishListClickListener implements View.OnClickListener{
    public final Object target;
    public final int position;
    public final Object owner;
    public final int kind;
    /**
     * Kind 0: target is the q_2 holder, owner the payment adapter, and the int is the row
     * position.
     */
    public WishListClickListener(q_2 paymentHolder,Homam_Payment_Adapter homam_payment_adapter,int i){
        this.kind=0;
        this.target=paymentHolder;
        this.owner=homam_payment_adapter;
        this.position=i;
    }
    public WishListClickListener(DiyaMyWishList.RecyclerViewAdapter recyclerViewAdapter, int positon, DiyaMyWishList diyaMyWishList) {
        this.kind = 1;
        this.target = recyclerViewAdapter;
        this.position = positon;
        this.owner = diyaMyWishList;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Homam_Payment_Adapter.onItemClick((q_2) this.target, (Homam_Payment_Adapter) this.owner, this.position, view);
                return;
            // Only the wish list constructor sets a kind other than 0, and kind is final, so these
            // casts match the stored types.
            default:
                DiyaMyWishList.RecyclerViewAdapter.openProductView((DiyaMyWishList.RecyclerViewAdapter) this.target, this.position, (DiyaMyWishList) this.owner, view);
                return;
        }
    }
}
