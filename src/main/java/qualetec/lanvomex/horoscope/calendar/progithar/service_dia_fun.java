/*
 * Presents a full-screen, titleless window with a two-column grid of services read from the JSON
 * stored under the service_json preference. onCreate sets up the window and views and attaches the
 * adapter to an empty list. It then parses the JSON into maps with id, name and icon keys and
 * notifies the adapter. The activity and the adapter share that one list instance, so filling it
 * in place is what changes the grid. Each card's click goes to ServiceItemClickListener along with
 * the adapter and the position.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.PrefsHelper;

import util.GlideRequests;
import util.ThemeUtils;

public class service_dia_fun extends AppCompatActivity {

    public PrefsHelper preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.supportRequestWindowFeature(1);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Touches outside the window do not close it; only the close button calls finish.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.service_lay);
        preferences = new PrefsHelper();

        // The list is created before the adapter is built because the adapter's constructor stores
        // this same reference.
        items = new ArrayList<HashMap<String, Object>>();

        RelativeLayout ll = (RelativeLayout) findViewById(R.id.tit_lay);
        TextView text_view = (TextView) findViewById(R.id.textView1);

        RecyclerView ss = findViewById(R.id.listt);

        ServiceAdapter notesAdapter = new ServiceAdapter(service_dia_fun.this, items);
        ss.setLayoutManager(new GridLayoutManager(service_dia_fun.this, 2));
        ss.setAdapter(notesAdapter);

        Button close_but = findViewById(R.id.close_but);
        close_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        text_view.setBackgroundColor(ThemeUtils.getThemeColor(service_dia_fun.this));
        ll.setBackgroundColor(ThemeUtils.getThemeColor(service_dia_fun.this));

        try {
            // Clearing first keeps entries from repeating if this block runs on a list that
            // already has rows.
            items.clear();

            // The stored string must be a JSON array. If it is not, or if an object lacks id, name
            // or icon, a JSONException stops parsing at that object and is only printed.
            JSONArray jararr = new JSONArray(preferences.getString(service_dia_fun.this, "service_json"));

            for (int k = 0; k < jararr.length(); k++) {
                JSONObject jsonobj = jararr.getJSONObject(k);
                HashMap<String, Object> hash = new HashMap<String, Object>();

                hash.put("id", jsonobj.getString("id"));
                hash.put("name", jsonobj.getString("name"));
                hash.put("icon", jsonobj.getString("icon"));
                items.add(hash);
            }
            // The adapter gets one full refresh after the loop instead of a notify per item.
            notesAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("erorr : " + e);
        }
    }


    public ArrayList<HashMap<String, Object>> items;

    /**
     * Binds each map in the shared list to a card that shows its name and icon.
     */
    public final class ServiceAdapter extends RecyclerView.Adapter {

        public Context context;
        public ArrayList<HashMap<String, Object>> items;

        public ServiceAdapter(Context context, ArrayList<HashMap<String, Object>> items) {
            this.items = items;
            this.context = context;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            itemHolder.nameText.setText("" + items.get(i).get("name"));

            System.out.println("Image set : " + items.get(i).get("icon").toString());

            // Icon strings longer than five characters are passed to Glide together with the
            // progithar_empty drawable. Shorter strings get that drawable set directly. For
            // example, a nine-character value is loaded, while a three-character value such as abc
            // is not.
            if (items.get(i).get("icon").toString().length() > 5) {

                ((GlideRequests) com.bumptech.glide.c_2.b(context).f(context))
                        .r(items.get(i).get("icon").toString())
                        .B(true)
                        .u(R.drawable.progithar_empty)
                        .k(R.drawable.progithar_empty)
                        .M(itemHolder.iconView);

            } else {

                itemHolder.iconView.setImageResource(R.drawable.progithar_empty);
            }

            // A new listener is built on every bind and captures the position i as it was at bind
            // time.
            itemHolder.cardView.setOnClickListener(new ServiceItemClickListener(this, i));
        }

        /**
         * Holds the name, icon and card views found in list_item1.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;
            public ImageView iconView;
            public CardView cardView;

            public ItemViewHolder(View itemView) {
                super(itemView);

                nameText = (TextView) itemView.findViewById(R.id.tvName);
                iconView = (ImageView) itemView.findViewById(R.id.icon);


                cardView = (CardView) itemView.findViewById(R.id.item_layout);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(inflater.inflate(R.layout.list_item1, parent, false));
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so holders are not reused
            // across positions. onCreateViewHolder ignores the type and inflates the same layout
            // for every row.
            return position;
        }
    }

}
