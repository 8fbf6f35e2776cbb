/*
 * Shows a full-screen dialog-style activity that lists services in a two-column grid, filled from
 * a JSON array saved in SharedPrefs under "service_json". onCreate sets the window flags and
 * views, then builds the adapter over the `players` list. Only after that does it call
 * start_service_call, which clears and refills that same list and tells the adapter to redraw.
 * Each card shows a name and an icon, loaded with Glide or replaced by a placeholder. A tap on a
 * card is handed to ClickHandler along with the row position.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import app.callbacks.ClickHandler
import app.db.AppUtils
import app.lanvomex.ViewClickListener
import app.prefs.SharedPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qualetec.lanvomex.horoscope.calendar.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class service_dia_fun : AppCompatActivity() {


    var prefs: SharedPrefs? = null
    /**
     * Rows for the grid, each a map with String values under "id", "name" and "icon"; the adapter
     * keeps this same list object, so it is refilled in place rather than reassigned.
     */
    lateinit var players: ArrayList<HashMap<String, Any>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView adds content, which is why
        // these calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // A tap outside the dialog area does not finish the activity, so the close button is the
        // way out.
        setFinishOnTouchOutside(false)
        setContentView(R.layout.service_dialog)


        prefs = SharedPrefs()
        // Must be assigned before the adapter is built below, since reading a lateinit property
        // earlier would throw.
        players = ArrayList<HashMap<String, Any>>()

        val main = findViewById<RelativeLayout>(R.id.ser_main)
        val title = findViewById<TextView>(R.id.se_title)
        val recyc = findViewById<RecyclerView>(R.id.se_recy)
        val adapter = ServiceAdapter(this,players)

        // Two cards per row.
        recyc.layoutManager = GridLayoutManager(this,2)
        recyc.adapter = adapter

        val dialog_close = findViewById<Button>(R.id.sevice_dia_close)
        dialog_close.setOnClickListener(ViewClickListener(this,6))

        title.setBackgroundColor(AppUtils.getThemeColor(this))
        main.setBackgroundColor(AppUtils.getThemeColor(this))



		    // Runs after the adapter is attached to the RecyclerView, so its notifyDataSetChanged
		    // redraws the visible grid.
		    start_service_call(adapter)



    }


    inner class ServiceAdapter(val context: Context,
                               val items :ArrayList<HashMap<String, Any>>): RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder>(){

        inner class ServiceViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
           val title = itemView.findViewById<TextView>(R.id.service_title)
            val icon = itemView.findViewById<ImageView>(R.id.service_icon)
            val card = itemView.findViewById<CardView>(R.id.service_card)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return position
            
        }

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            // String concatenation turns a missing "name" entry into the text "null" rather than
            // failing.
            val service_title = "" + items[position]["name"]
            holder.title.text = service_title

           val service= "Image set : " + items[position]["icon"]
            println(service)
            // Short icon values are treated as missing and replaced by a placeholder
            if (items[position]["icon"].toString().length > 5) {
                // The icon string is passed straight to Glide as the load source;
                // skipMemoryCache(true) makes each bind skip Glide's in-memory cache.
                com.bumptech.glide.Glide.with(context)
                    .load(items[position]["icon"].toString())
                    .skipMemoryCache(true)
                    .into(holder.icon)
            }else{
                // Used for icon values of five characters or fewer, e.g. "a.png" (length 5), or a
                // missing entry, whose toString gives "null" (length 4).
                holder.icon.setImageResource(R.drawable.sample_tvw)
            }

            // The handler receives this adapter, the activity and the bound position.
            holder.card.setOnClickListener(ClickHandler(this, this@service_dia_fun,position, 3))


        }

        /**
         * viewType is not used here; every row inflates the same items_service layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            return ServiceViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.items_service,parent,false)
            )
        }



    }




    /**
     * Rebuilds `players` from the stored JSON array, one map per object, then notifies the adapter
     * once after all rows are added.
     */
    private fun start_service_call(adapter: ServiceAdapter) {

        try {
            // Clearing first means a repeated call replaces the rows instead of appending
            // duplicates.
            players.clear()
            val string = prefs!!.getString(this, "service_json")
            // A stored string that is not a JSON array throws JSONException here, before any row
            // is added.
            val dataArray = JSONArray(string)

            for (i in 0 until dataArray.length()) {
                val json: JSONObject = dataArray.getJSONObject(i)
                val fetch = hashMapOf<String, Any>()

                // getString throws if "id", "name" or "icon" is absent; rows added before that
                // object stay in the list, but the notify call below is skipped.
                val id: String = json.getString("id")
                fetch["id"] = id

                val name: String = json.getString("name")
                fetch["name"] = name

                val icon: String = json.getString("icon")
                fetch["icon"] = icon
              players.add(fetch)

            }

            adapter.notifyDataSetChanged()


        } catch (e: JSONException) {
            // Only JSONException is handled; the grid keeps whatever the adapter last drew.
            e.printStackTrace()

            println("erorr : "+ e)
        }
    }

}
