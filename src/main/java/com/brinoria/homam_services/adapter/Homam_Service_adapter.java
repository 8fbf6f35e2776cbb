/*
 * Binds a list of Homam_GetHome.Service entries to card rows that show a price range, a thumbnail,
 * dates, titles, the place and a favourite toggle. The constructor casts the context to
 * Homam_Adapter_Interface. Row taps go to adapterclick when the network is available. When the
 * stored user_id is empty, favourites are read from and toggled in a local Favorite table through
 * the shared mydb handle. Otherwise the icon follows each service's check field and taps go to
 * fav_adapterclick. Every favourite tap also sets Homam_Services_search's check_fav flag to 1.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinoria.homam_services.Homam_Adapter_Interface;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_Services_search;
import com.brinoria.homam_services.model.Homam_GetHome;

import java.util.ArrayList;
import java.util.Objects;

public final class Homam_Service_adapter extends
        RecyclerView.Adapter<Homam_Service_adapter.ViewHolder> {
    /**
     * One database handle is shared by all rows and both click paths; it stays null until the
     * first bind.
     */
    private SQLiteDatabase mydb;
    private final Context context;
    /**
     * Click handlers read this field when the tap happens, so a replacement set through
     * setAdapterInterface also reaches rows that are already bound.
     */
    private Homam_Adapter_Interface adapterInterface;
    /**
     * The constructor stores the caller's list reference without copying it, and getItemCount
     * reads its size on every call.
     */
    private ArrayList<Homam_GetHome.Service> service_list;

    private Homam_SharedPreference preference;

    public Homam_Service_adapter(Context context,
            ArrayList<Homam_GetHome.Service> service_list) {
        super();
        this.context = context;
        this.service_list = service_list;
        // The context must implement Homam_Adapter_Interface, or this cast throws
        // ClassCastException while the adapter is being built.
        adapterInterface = (Homam_Adapter_Interface) context;
        preference = new Homam_SharedPreference();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homam_service_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // mydb is opened on the first bind (and again if closed) with mode 0 and no cursor factory.
        // The favourite click handler uses whatever mydb holds when the tap happens.
        if (mydb == null || !mydb.isOpen()) mydb = context.openOrCreateDatabase("homam_db", 0, null);
        // The rupee sign is appended after the value, so a minimum of 500 is shown as "500₹".
        holder.minamount.setText(service_list.get(position).getMinAmount() + "₹");
        holder.maxamount.setText(service_list.get(position).getMaxAmount() + "₹");
        // Objects.equals is null-safe. For min 1000 and max 1000, only "1000₹" shows, and the
        // minimum and split views are hidden; for 500 and 1000, all three show. Both branches set
        // every visibility because holders are recycled, and a row that hid its minimum must show
        // it again when it is rebound.
        if (Objects.equals(service_list.get(position).getMinAmount(), service_list.get(position).getMaxAmount())) {
            holder.minamount.setVisibility(View.GONE);
            holder.split.setVisibility(View.GONE);
            holder.maxamount.setVisibility(View.VISIBLE);
        } else {
            holder.minamount.setVisibility(View.VISIBLE);
            holder.split.setVisibility(View.VISIBLE);
            holder.maxamount.setVisibility(View.VISIBLE);
        }

        // The placeholder shows until the thumbnail loads, and DiskCacheStrategy.ALL keeps both
        // the source and the resized image on disk for later binds.
        Glide.with(context)
                .load(service_list.get(position).getTumbnailImage())
                .placeholder(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.service_image);
        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        holder.event_date.setText(service_list.get(position).getClosedDate() + "");
        holder.service_txt.setText(service_list.get(position).getLangTitle() + "");
        holder.eventdate.setText(service_list.get(position).getHomamDate() + "");
        holder.eng_service_txt.setText("(" + service_list.get(position).getServices() + ")");
        holder.location_area.setText(service_list.get(position).getPlace() + "");
        // The listener captures the position from bind time and forwards that service's id,
        // language, title and language name.
        holder.itemView.setOnClickListener(view -> {
            if (Homam_Utils.INSTANCE.isNetworkAvailable(context)) {
                adapterInterface.adapterclick(service_list.get(position).getSid(), service_list.get(position).getLanguage(), service_list.get(position).getLangTitle(), service_list.get(position).getLanguageName());
            } else {
                Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        // Without a logged-in user, favourites are kept in the local database
        if (Objects.equals(preference.getString(context, "user_id"), "")) {
            Cursor cursor;
            // Only the row count matters here: 0 selects the empty icon and any other count
            // selects the filled one. The cursor is closed before the bind continues.
            cursor = mydb.rawQuery("select *from Favorite where serviceid= ?", new String[]{String.valueOf(service_list.get(position).getSid())});
            cursor.moveToFirst();
            if (cursor.getCount() == 0) {
                holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
            } else {
                holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
            }
            cursor.close();
        } else {
            System.out.println(preference.getString(context, "user_id") + "check fav ");
            // In logged-in mode only a check value of exactly "1" marks the service as a
            // favourite; null or any other value shows the empty icon.
            if (Objects.equals(service_list.get(position).getCheck(), "1")) {
                holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
            } else {
                holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
            }
        }
        // The tag is set on every bind, so a recycled view never keeps the service id of an
        // earlier row.
        holder.favourite.setTag(service_list.get(position).getSid());

        // In local mode the tap flips the state: if no Favorite row exists for the sid, one is
        // inserted; otherwise every row with that sid is deleted. On service "12", a first tap
        // inserts and shows the filled icon, and a second tap deletes and shows the empty one. The
        // icon changes before the SQL runs.
        holder.favourite.setOnClickListener(view -> {
            // This is set on every favourite tap, in both modes.
            Homam_Services_search.Companion.setCheck_fav(1);
            if (Objects.equals(preference.getString(context, "user_id"), "")) {
                String sid = service_list.get(position).getSid();
                Cursor favCursor = mydb.rawQuery("select *from Favorite where serviceid =?", new String[]{String.valueOf(sid)});
                int favCount = favCursor.getCount();
                favCursor.close();
                if (favCount == 0) {
                    holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
                    mydb.execSQL("INSERT INTO Favorite (serviceid)VALUES (?)", new Object[]{String.valueOf(sid)});
                    Toast.makeText(context, "Added to favourite", Toast.LENGTH_SHORT).show();
                } else {
                    holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
                    mydb.execSQL("delete from Favorite where serviceid=?", new Object[]{String.valueOf(sid)});
                    Toast.makeText(context, "Removed from favourite", Toast.LENGTH_SHORT).show();
                }
            } else {
                // In logged-in mode the icon is only re-applied from the current check value, not
                // flipped. The sid and the favourite view itself are then handed to
                // fav_adapterclick.
                if (Objects.equals(service_list.get(position).getCheck(), "1")) {
                    holder.favourite.setBackgroundResource(R.drawable.homam_after_fav);
                } else {
                    holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav);
                }
                adapterInterface.fav_adapterclick(service_list.get(position).getSid(), holder.favourite);
            }
        });

    }

    public final Homam_Adapter_Interface getAdapterInterface() {
        return adapterInterface;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return service_list.size();
    }

    public final SQLiteDatabase getMydb() {
        return mydb;
    }

    public final Homam_SharedPreference getPreference() {
        return preference;
    }

    /**
     * Click handlers read the field at tap time, so this takes effect for rows that are already
     * bound.
     */
    public final void setAdapterInterface(Homam_Adapter_Interface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    /**
     * An open database set here is kept; a closed one is replaced the next time any row binds.
     */
    public final void setMydb(SQLiteDatabase mydb) {
        this.mydb = mydb;
    }

    public final void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    /**
     * Looks up each row's views once per inflated layout. event_date holds the R.id.closeddate
     * view, which shows the closing date, while eventdate shows the homam date. The favourite
     * field is the R.id.favourite_flaot view.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView minamount, maxamount, event_date, service_txt, eng_service_txt, eventdate, location_area, cardview,split;
        private ImageView service_image, favourite;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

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

        public final TextView getCardview() {
            return cardview;
        }

        public final TextView getEng_service_txt() {
            return eng_service_txt;
        }

        public final TextView getEvent_date() {
            return event_date;
        }

        public final TextView getEventdate() {
            return eventdate;
        }

        public final ImageView getFavourite() {
            return favourite;
        }

        public final TextView getLocation_area() {
            return location_area;
        }

        public final TextView getMaxamount() {
            return maxamount;
        }

        public final TextView getMinamount() {
            return minamount;
        }

        public final ImageView getService_image() {
            return service_image;
        }

        public final TextView getService_txt() {
            return service_txt;
        }

        public final TextView getSplit() {
            return split;
        }

        public final void setCardview(TextView cardview) {
            this.cardview = cardview;
        }

        public final void setEng_service_txt(TextView eng_service_txt) {
            this.eng_service_txt = eng_service_txt;
        }

        public final void setEvent_date(TextView event_date) {
            this.event_date = event_date;
        }

        public final void setEventdate(TextView eventdate) {
            this.eventdate = eventdate;
        }

        public final void setFavourite(ImageView favourite) {
            this.favourite = favourite;
        }

        public final void setLocation_area(TextView location_area) {
            this.location_area = location_area;
        }

        public final void setMaxamount(TextView maxamount) {
            this.maxamount = maxamount;
        }

        public final void setMinamount(TextView minamount) {
            this.minamount = minamount;
        }

        public final void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }

        public final void setService_txt(TextView service_txt) {
            this.service_txt = service_txt;
        }

        public final void setSplit(TextView split) {
            this.split = split;
        }
    }
}
