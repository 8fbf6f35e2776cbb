/*
 * Serves a ListView in one of two modes, fixed by the constructor used. Mode 0 shows
 * KeyValueRecord rows: an icon row, or a native ad slot filled from the shared ad held by old_noti
 * for the record named ADS. Mode 1 shows installed-app entries from ResolveInfo with icon, label
 * and package name. The inflater field holds a LayoutInflater in mode 0 and the PackageManager in
 * mode 1, and getView casts it according to mode.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity

import app.items.KeyValueRecord
import app.prefs.SharedPrefs
import app.db.AppUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.old_noti

import java.util.Objects

class MixedListAdapter : BaseAdapter {
    /**
     * Set to 0 by the activity constructor and to 1 by the package manager constructor; every
     * method switches on it.
     */
    val mode: Int

    /**
     * Typed Any because it holds either a LayoutInflater (mode 0, created lazily on the first
     * getView) or a PackageManager (mode 1, used to load icons and labels).
     */
    var inflater: Any?
    val items: List<*>
    val context: Context

    constructor(activity: Activity, movieItems: ArrayList<*>) : super() {
        mode = 0
        this.context = activity
        inflater = null
        items = movieItems
    }


    constructor(context: FragmentActivity, mInflater: PackageManager, items: List<*>) : super() {
        mode = 1
        this.context = context
        inflater = mInflater
        this.items = items
    }


    /**
     * Both modes count the same list. The trailing return 0 is never reached, because mode is only
     * ever set to 0 or 1.
     */
    override fun getCount(): Int {
        when (mode) {
            0 -> return items.size
            1 -> return items.size
        }
        return 0
    }

    override fun getItem(location: Int): Any? {
        when (mode) {
            0 -> return items[location]
            1 -> return items[location]
        }
        return null
    }

    /**
     * Mode 0 uses the position as the id, and mode 1 gives every entry id 0.
     */
    override fun getItemId(position: Int): Long {
        when (mode) {
            0 -> return position.toLong()
            1 -> return 0
        }
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (mode) {
            0 -> {
                val view: View
                // Mode 0 never reuses convertView: each call inflates a new row, since an ad row
                // and an icon row use different layouts.
                if (inflater == null) inflater = (context as Activity)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val item: KeyValueRecord = items[position] as KeyValueRecord
                // A record whose name is "ADS" marks the ad slot rather than an icon row.
                if (item.name == "ADS") {

                    // NativeAd
                    val adLayout: RelativeLayout
                    val nativeAdViewLayout: LinearLayout
                    view = (inflater as LayoutInflater?)!!.inflate(R.layout.ad_unified, null)

                    adLayout = view.findViewById(R.id.adView)
                    nativeAdViewLayout = view.findViewById(R.id.nativeAdView)
                    val preferences: SharedPrefs? = old_noti.preferences
                    try {
                        // Without a loaded native ad, the ad layout is inflated but left empty,
                        // and its visibility is still set below.
                        if (old_noti.nativeAd != null) {
                            val nativeAdView: NativeAdView
                            nativeAdView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                    .inflate(R.layout.small_ad_layout, null, false) as NativeAdView
                            val ad_headline: TextView = nativeAdView.findViewById(R.id.ad_headline)
                            val ad_call_to_action: AppCompatButton = nativeAdView.findViewById(R.id.ad_call_to_action)
                            val ad_store: TextView = nativeAdView.findViewById(R.id.ad_store)
                            val adRatingBar: RatingBar = nativeAdView.findViewById(R.id.ad_stars)
                            val ad_app_icon: ImageView = nativeAdView.findViewById(R.id.ad_app_icon)
                            ad_headline.setText(old_noti.nativeAd!!.getHeadline())
                            ad_call_to_action.setText(old_noti.nativeAd!!.getCallToAction())
                            ad_store.setText(old_noti.nativeAd!!.getStore())
                            // The star rating is converted to a float through its text form, and a
                            // missing rating shows as 0 stars.
                            val rating = if (old_noti.nativeAd!!.getStarRating() != null) java.lang.Float.valueOf(old_noti.nativeAd!!.getStarRating().toString()) else 0f
                            adRatingBar.setRating(rating)
                            // requireNonNull throws when the ad has no icon. The catch below then
                            // skips the remaining setup, so the ad view is never added to the row.
                            ad_app_icon.setImageDrawable(Objects.requireNonNull<NativeAd.Image>(old_noti.nativeAd!!.getIcon()).getDrawable())

                            // Register the view used for each individual asset.
                            nativeAdView.setHeadlineView(ad_headline)
                            nativeAdView.setIconView(ad_app_icon)
                            nativeAdView.setStarRatingView(adRatingBar)
                            nativeAdView.setStoreView(ad_store)
                            nativeAdView.setCallToActionView(ad_call_to_action)
                            nativeAdView.setNativeAd(old_noti.nativeAd!!)
                            nativeAdViewLayout.removeAllViews()
                            nativeAdViewLayout.addView(nativeAdView)
                            nativeAdViewLayout.setVisibility(View.VISIBLE)
                        }
                    } catch (ex: Exception) {
                        System.out.println("Ad Exception date " + ex.message)
                    }
                    // This check runs after the try and overrides the VISIBLE set inside it. It
                    // hides both layouts whenever ads should not be shown, so a loaded ad stays
                    // hidden when the check says no.
                    if (!AppUtils.shouldShowAds(context as Activity)) {
                        adLayout.setVisibility(View.GONE)
                        nativeAdViewLayout.setVisibility(View.GONE)
                    } else {
                        adLayout.setVisibility(View.VISIBLE)
                        nativeAdViewLayout.setVisibility(View.VISIBLE)
                    }

                    //setting of ad ends

                    // ad code ends here
                } else {
                    view = (inflater as LayoutInflater?)!!.inflate(R.layout.icon_dialog_listitem, null)
                    val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
                    val nameTextView: TextView = view.findViewById(R.id.nameTextView)
                    // Throws if the record has no value.
                    val imageUrl: String = item.value!!
                    // A value longer than five characters is treated as an image address and
                    // loaded with Glide, skipping the disk cache. A shorter one, such as a
                    // four-character value, shows the plus icon instead.
                    if (imageUrl.length > 5) {
                        Glide.with(context as Activity).load(item.value).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(iconImageView)
                    } else {
                        iconImageView.setImageResource(R.drawable.plus_buttn_single)
                    }
                    nameTextView.setText(item.name)
                    // The record's flags are stored as a string tag on the name view.
                    nameTextView.setTag("" + item.flags)
                }
                return view
            }
            else -> {
                val itemHolder: ItemHolder
                val view: View
                // Mode 1 reuses rows: the ItemHolder with the three looked-up views is stored in
                // the view's tag and read back when a recycled view arrives.
                if (convertView == null) {
                    itemHolder = ItemHolder()
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.list_item_app_select_item, parent, false)
                    itemHolder.icon = view.findViewById(R.id.ivIcon)
                    itemHolder.title = view.findViewById(R.id.tvTitle)
                    itemHolder.subtitle = view.findViewById(R.id.tvSubTitle)
                    view.tag = itemHolder
                } else {
                    itemHolder = convertView.tag as ItemHolder
                    view = convertView
                }
                val info: ResolveInfo = items[position] as ResolveInfo
                // Icon and label are loaded through the PackageManager held in inflater, and the
                // subtitle is the package name of the resolved activity.
                itemHolder.icon!!.setImageDrawable(info.loadIcon(inflater as PackageManager?))
                itemHolder.title!!.setText(info.loadLabel(inflater as PackageManager?))
                itemHolder.subtitle!!.setText(info.activityInfo.packageName)
                return view
            }
        }
    }
}
