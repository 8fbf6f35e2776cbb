/*
 * Binds a RecyclerView adapter and row position to a click. Kind 0 passes them with the view to
 * Homam_Favourite_adapter.onItemClick, and any other kind to the account adapter's onDeleteClick.
 */
package app.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.adapter.Homam_Favourite_adapter;

import brinoria.diya_library.activity.DiyaMyAccount;

public final class RecyclerClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter<?> adapter;
    public final int position;
    public final int kind;
    public RecyclerClickListener(RecyclerView.Adapter<?> adapter, int position, int kind){
        this.kind=kind;
        this.adapter=adapter;
        this.position=position;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Homam_Favourite_adapter.onItemClick((Homam_Favourite_adapter) this.adapter, this.position, view);
                return;
            // Every kind but 0 lands here, so adapter must be a DiyaMyAccount.RecyclerViewAdapter
            // or the cast throws ClassCastException.
            default:
                DiyaMyAccount.RecyclerViewAdapter.onDeleteClick((DiyaMyAccount.RecyclerViewAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
