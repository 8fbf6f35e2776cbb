/*
 * Displays a list of UPI apps, each row showing the app's icon and name, and tracks which row was
 * last chosen. RecyclerView calls getItemCount, then onCreateViewHolder and onBindViewHolder for
 * each visible row. Binding attaches a click handler that reports the tapped app to the
 * OnClickUpiApp listener, records its position and redraws the list. The app list, listener and
 * selected position can all be replaced from outside through their setters.
 */
package com.brinoria.homam_services.adapter;

import upi.UpiApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;

import java.util.ArrayList;

public final class Homam_NewPayment_Adapter extends RecyclerView.Adapter<Homam_NewPayment_Adapter.UpiAppItemHolder> {

    /**
     * onItemClick always passes false for selected, so implementations cannot rely on that flag to
     * tell a new choice apart.
     */
    public interface OnClickUpiApp {
        void onClick(UpiApp upiApp, boolean selected);
    }

    private ArrayList<UpiApp> appList;
    private OnClickUpiApp onClickUpiApp;
    /**
     * Starts at 0 by Java's field default, so row 0 counts as selected until a click,
     * setSelectedPosition or clearSelected changes it.
     */
    private int selectedPosition;

    public final class UpiAppItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final ImageView appIcon;
        private final TextView tvAppName;

        public UpiAppItemHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_appIcon);
            this.appIcon = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_appName);
            this.tvAppName = (TextView) findViewById2;
        }

        public final ImageView getAppIcon() {
            return this.appIcon;
        }

        public final TextView getTvAppName() {
            return this.tvAppName;
        }
    }

    public Homam_NewPayment_Adapter(ArrayList<UpiApp> arrayList, OnClickUpiApp onClickUpiApp) {
        super();
        this.appList = arrayList;
        this.onClickUpiApp = onClickUpiApp;
    }

    public final ArrayList<UpiApp> getAppList() {
        return this.appList;
    }

    public final void setAppList(ArrayList<UpiApp> arrayList) {
        this.appList = arrayList;
    }

    @Override
    public int getItemCount() {
        // Prints on every call, and RecyclerView asks for the count often.
        System.out.println((Object) ("Adapter size: " + this.appList.size()));
        return this.appList.size();
    }

    public final OnClickUpiApp getOnClickUpiApp() {
        return this.onClickUpiApp;
    }

    public final void setOnClickUpiApp(OnClickUpiApp onClickUpiApp) {
        this.onClickUpiApp = onClickUpiApp;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override
    public UpiAppItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homam_item_upi_app, viewGroup, false);
        return new UpiAppItemHolder(inflate);
    }

    /**
     * The listener runs before selectedPosition changes, so a listener that reads
     * getSelectedPosition still sees the previous row.
     */
    private static final void onItemClick(Homam_NewPayment_Adapter homam_NewPayment_Adapter, int i, View view) {
        OnClickUpiApp onClickUpiApp = homam_NewPayment_Adapter.onClickUpiApp;
        Object obj = homam_NewPayment_Adapter.appList.get(i);
        onClickUpiApp.onClick((UpiApp) obj, false);
        homam_NewPayment_Adapter.selectedPosition = i;
        homam_NewPayment_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(UpiAppItemHolder upiAppItemHolder, int i) {
        upiAppItemHolder.getAppIcon().setImageDrawable(this.appList.get(i).icon);
        upiAppItemHolder.getTvAppName().setText(this.appList.get(i).name);
        // The lambda keeps the position from bind time, which stays correct because every
        // selection change rebinds all rows through notifyDataSetChanged.
        upiAppItemHolder.itemView.setOnClickListener(view -> onItemClick(this, i, view));
    }

    public final void clearSelected() {
        // -1 marks that no row is selected, since it is never a valid adapter position.
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }
}
