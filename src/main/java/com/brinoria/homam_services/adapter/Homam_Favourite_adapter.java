/*
 * Shows a list of Homam_GetHome.Service cards with their price range, dates, place and titles,
 * plus a favourite icon. Taps go back to the hosting context, which must implement
 * Homam_Favourite_interfce because the constructor casts it. The stored "user_id" preference picks
 * where favourite state comes from. When it is non-empty, each item's check value ("1" means
 * favourite) sets the icon, and taps go to send_favourite. When it is empty, bind reads a local
 * SQLite table named Favorite keyed by serviceid, and a tap inserts or deletes that row. Every
 * favourite tap also sets Homam_Favourite_homamservice's check_fav_list to 1 first.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice;
import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce;

import j3.l_2;

import java.util.ArrayList;
import java.util.Objects;

public final class Homam_Favourite_adapter extends RecyclerView.Adapter<Homam_Favourite_adapter.ViewHolder> {

    private final Context context;
    private ArrayList<Homam_GetHome.Service> service_list;
    /**
     * Holds the Favorite table; it is only read and written when no user_id is stored.
     */
    private SQLiteDatabase mydb;
    private Homam_SharedPreference preference;
    /**
     * Receives card taps and favourite taps for logged-in users.
     */
    private Homam_Favourite_interfce adapterInterface;

    /**
     * The context cast throws ClassCastException if the context does not implement
     * Homam_Favourite_interfce. The list is kept by reference, so later changes to it show up in
     * getItemCount and binding once the RecyclerView is notified.
     */
    public Homam_Favourite_adapter(Context context, ArrayList<Homam_GetHome.Service> service_list, SQLiteDatabase mydb) {
        this.context = context;
        this.service_list = service_list;
        this.mydb = mydb;
        preference = new Homam_SharedPreference();
        adapterInterface = (Homam_Favourite_interfce)context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_service_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The rupee sign goes after the value, so a minimum of 300 shows as "300₹".
        holder.minamount.setText(service_list.get(position).getMinAmount() + "₹");
        holder.maxamount.setText(service_list.get(position).getMaxAmount() + "₹");

        // Objects.equals also covers a null on either side. For 500 and 500 only "500₹" shows; for
        // 300 and 500 the row shows "300₹", the split view, then "500₹". Both branches set all
        // three visibilities because a recycled holder keeps the previous row's visibility.
        if(Objects.equals(service_list.get(position).getMinAmount(), service_list.get(position).getMaxAmount()))
            {
                holder.minamount.setVisibility(View.GONE);
                holder.split.setVisibility(View.GONE);
                holder.maxamount.setVisibility(View.VISIBLE);
            }else{
                holder.minamount.setVisibility(View.VISIBLE);
                holder.split.setVisibility(View.VISIBLE);
                holder.maxamount.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(service_list.get(position).getBannerImage()).m(R.drawable.homam_languageletter).h(l_2.a).into(holder.service_image);
            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            holder.event_date.setText(service_list.get(position).getClosedDate() + "");

            holder.service_txt.setText(service_list.get(position).getLangTitle() + "");
            holder.eventdate.setText(service_list. get(position).getHomamDate() + "");
            holder.location_area.setText(service_list.get(position).getPlace()+"");
            holder.eng_service_txt.setText("("+service_list.get(position).getServices()+")");


            holder.itemView.setOnClickListener(view -> {

                // Passes the item's sid, language and language title to the host; the position is
                // the one captured when this row was bound.
                adapterInterface.favouriteclick(service_list.get(position).getSid(),service_list.get(position).getLanguage(),service_list.get(position).getLangTitle());



            });
            // Logged-in path: the icon comes only from the item's check field, and the database is
            // not touched.
            if (!"".equals(preference.getString(context, "user_id"))) {
              System.out.println(preference.getString(context,"user_id") +"check fav ");

              if ("1".equals(service_list.get(position).getCheck())){
                  holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
              }else{
                  holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
              }

            }else{
                // The query is parameterized with the sid. Any matching row shows the filled icon
                // and zero rows show the empty one. The cursor is closed before leaving the
                // branch.
                Cursor c1 = mydb.rawQuery("select *from Favorite where serviceid=?", new String[]{String.valueOf(service_list.get(position).getSid())});
                c1.moveToFirst();
                if (c1.getCount() == 0) {
                    holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
                } else {
                    holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
                }
                c1.close();
            }

            // sid is captured at bind time, so the local-table branch of the listener acts on the
            // row as it was bound.
            String sid = service_list.get(position).getSid();
            holder.favourite.setTag(service_list.get(position).getSid());
            holder.favourite.setOnClickListener(view -> {
                Homam_Favourite_homamservice.Companion.setCheck_fav_list(1);
                // Without a logged-in user the favourites live in the local table
                if ("".equals(preference.getString(context, "user_id"))) {
                    // Toggles the row: if any row matches, the icon empties and the delete removes
                    // every row with that serviceid, duplicates included; otherwise the icon fills
                    // and one row is inserted. The icon is changed before the SQL runs, and the
                    // cursor is closed after either branch.
                    Cursor c = mydb.rawQuery("SELECT serviceid FROM Favorite WHERE serviceid=?", new String[]{String.valueOf(sid)});
                    if (c.getCount() != 0) {

                        holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);

                        String qry = "delete from Favorite where serviceid=?";
                        mydb.execSQL(qry, new Object[]{String.valueOf(sid)});
                        Toast.makeText(context, "Removed from your favourite", Toast.LENGTH_SHORT).show();
                    } else {

                        holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);

                        String otpsql = "INSERT INTO Favorite (serviceid)" + "VALUES (?)";
                        mydb.execSQL(otpsql, new Object[]{String.valueOf(sid)});
                        Toast.makeText(context, "Added to your favourite", Toast.LENGTH_SHORT).show();
                    }
                    c.close();
                }else{

                    // Logged in, the icon is set again from the current check value rather than
                    // flipped here. The host's send_favourite receives the sid and the bound
                    // position.
                    if ("1".equals(service_list.get(position).getCheck())){

                        holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
                    }else{
                        holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
                    }

                    adapterInterface.send_favourite(service_list.get(position).getSid(),position);
                }
            });

    }

    public Homam_Favourite_interfce getAdapterInterface() {
        return adapterInterface;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return service_list.size();
    }

    public SQLiteDatabase getMydb() {
        return mydb;
    }

    public Homam_SharedPreference getPreference() {
        return preference;
    }

    public ArrayList<Homam_GetHome.Service> getService_list() {
        return service_list;
    }

    public void setAdapterInterface(Homam_Favourite_interfce adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    public void setMydb(SQLiteDatabase mydb) {
        this.mydb = mydb;
    }

    public void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller has to do that.
     */
    public void setService_list(ArrayList<Homam_GetHome.Service> service_list) {
        this.service_list = service_list;
    }

    /**
     * Looks up the card's views once per holder so that binding does no findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private TextView minamount, maxamount, split, cardview, eventdate, eng_service_txt, service_txt, event_date, location_area;
        private ImageView favourite, service_image;

        public ViewHolder(@NonNull View itemView) {
            // requireNonNull throws NullPointerException for a null view before the superclass
            // sees it.
            super(Objects.requireNonNull(itemView));
            minamount = itemView.findViewById(R.id.minamount);
            maxamount = itemView.findViewById(R.id.maxamount);

            service_image = itemView.findViewById(R.id.service_image);
            event_date = itemView.findViewById(R.id.closeddate);
            service_txt = itemView.findViewById(R.id.service_txt);
            cardview = itemView.findViewById(R.id.view_more);
            split = itemView.findViewById(R.id.split);
            favourite = itemView.findViewById(R.id.favourite_flaot);
            eng_service_txt = itemView.findViewById(R.id.eng_service_txt);
            eventdate = itemView.findViewById(R.id.eventdate);
            location_area = itemView.findViewById(R.id.location_area);

        }

        public TextView getCardview() {
            return cardview;
        }

        public TextView getEng_service_txt() {
            return eng_service_txt;
        }

        public TextView getEvent_date() {
            return event_date;
        }

        public TextView getEventdate() {
            return eventdate;
        }

        public ImageView getFavourite() {
            return favourite;
        }

        public TextView getLocation_area() {
            return location_area;
        }

        public TextView getMaxamount() {
            return maxamount;
        }

        public TextView getMinamount() {
            return minamount;
        }

        public ImageView getService_image() {
            return service_image;
        }

        public TextView getService_txt() {
            return service_txt;
        }

        public TextView getSplit() {
            return split;
        }

        public void setCardview(TextView cardview) {
            this.cardview = cardview;
        }

        public void setEng_service_txt(TextView eng_service_txt) {
            this.eng_service_txt = eng_service_txt;
        }

        public void setEvent_date(TextView event_date) {
            this.event_date = event_date;
        }

        public void setEventdate(TextView eventdate) {
            this.eventdate = eventdate;
        }

        public void setFavourite(ImageView favourite) {
            this.favourite = favourite;
        }

        public void setLocation_area(TextView location_area) {
            this.location_area = location_area;
        }

        public void setMaxamount(TextView maxamount) {
            this.maxamount = maxamount;
        }

        public void setMinamount(TextView minamount) {
            this.minamount = minamount;
        }

        public void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }

        public void setService_txt(TextView service_txt) {
            this.service_txt = service_txt;
        }

        public void setSplit(TextView split) {
            this.split = split;
        }
    }
}
