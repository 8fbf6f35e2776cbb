/*
 * Backs a RecyclerView with a list of HashMaps, one row per map, inflating
 * homam_dynamic_pojo_list_item for each. Binding fills no view: it prints each key and each value
 * of the row's map to standard output, one line each, in the map's iteration order, which HashMap
 * does not fix.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Homam_Dynamic_Pojo_Adapter extends RecyclerView.Adapter<Homam_Dynamic_Pojo_Adapter.ViewHolder> {
    private final Context context;
    /**
     * Held as passed in; getItemCount reports its size, so an empty list shows no rows.
     */
    private ArrayList<HashMap<Object, Object>> listof_familydetail;
    /**
     * Created in the constructor; setSharedPreference replaces it and rejects null.
     */
    private Homam_SharedPreference sharedPreference;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            // Rejects a null view at once.
            Intrinsics.checkNotNull(view);
        }
    }

    public Homam_Dynamic_Pojo_Adapter(Context context, ArrayList<HashMap<Object, Object>> listof_familydetail) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listof_familydetail, "listof_familydetail");
        this.context = context;
        this.listof_familydetail = listof_familydetail;
        this.sharedPreference = new Homam_SharedPreference();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_dynamic_pojo_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // get throws IndexOutOfBoundsException for a position outside the list; the check then
        // rejects a null map, and the cast needs a HashMap.
        Object mapPosition = this.listof_familydetail.get(position);
        Intrinsics.checkNotNullExpressionValue(mapPosition, "listof_familydetail.get(position)");
        HashMap hashMap = (HashMap) mapPosition;

        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
          
            // Key and value go out as two separate labelled lines per entry; an empty map prints
            // nothing.
            String stri = n_2.i("---keys : ", entry.getKey());

            System.out.println((Object) stri);
            String strValue = n_2.i("---values : ", entry.getValue());

            System.out.println((Object) strValue);
        }
        Set<Object> keysAndValues = hashMap.keySet();
        Collection values = hashMap.values();
        Objects.toString(keysAndValues);
        Objects.toString(values);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts every map, empty ones included.
        return this.listof_familydetail.size();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Homam_SharedPreference getSharedPreference() {
        return this.sharedPreference;
    }

    public final void setSharedPreference(Homam_SharedPreference homam_SharedPreference) {
        Intrinsics.checkNotNullParameter(homam_SharedPreference, "<set-?>");
        this.sharedPreference = homam_SharedPreference;
    }
}
