/*
 * Shows a set of homam photos as swipeable full pages, starting from a stored position. onCreate
 * reads the start index from shared preferences and builds one image fragment per entry of
 * Homam_photogallery.getuserhomampic. It hands that fragment list to a ViewPager2 adapter, jumps
 * to the index, and registers a page callback that keeps a "current/total" label up to date. The
 * activity adds itself to Homam_Utils.homamOpenedActivities on create and removes itself on
 * destroy, and the toolbar's up arrow routes through onViewClick to the back action.
 */
package com.brinoria.homam_services.activity

import android.view.View
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brinoria.diya_library.activity.CacheEventHandler
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.adapter.Homam_ViewPager_adapter
import com.brinoria.homam_services.fragment.Homam_Imageview_fragment
import com.brinoria.homam_services.model.Homam_Gethomam_images
import app.db.AppUtils

class Homamimages_View : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var sharedPreference: Homam_SharedPreference
    lateinit var homam_user_list: ArrayList<String>
    lateinit var viewPager2 :  ViewPager2

    lateinit var homamlist : ArrayList<Fragment>
    lateinit var image_fragment : Homam_Imageview_fragment
    lateinit var positiontext : TextView
    var img_pos : String = ""
    var imagesval = ""
    lateinit var viewpagerAdapter : Homam_ViewPager_adapter
    var get_user_homampic: ArrayList<Homam_Gethomam_images.Image> = ArrayList()
    var pos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.homam_activity_homamimages_view)
        // Paired with the removal in onDestroy, so the shared list holds this screen only while it
        // exists.
        Homam_Utils.homamOpenedActivities.add(this)
        sharedPreference = Homam_SharedPreference()
        homamlist= ArrayList()

        toolbar = findViewById(R.id.toolbar)
        viewPager2 = findViewById(R.id.contentviewpage)
        positiontext = findViewById(R.id.textposition)

         img_pos = CacheEventHandler.stringify(sharedPreference.getString(this,"img_position"))
         pos = sharedPreference.getInt(this,"position")
         imagesval = "${sharedPreference.getString(this,"spinnerid")}"

        println(AppUtils.concatIntString(pos,"====positon"))
        toolbar.title = "Homam Images"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.homam_ic_back)
        toolbar.setNavigationOnClickListener { view -> onViewClick(this, view) }
        // Each fragment receives only its image URL, under the "images" key, so the page order
        // matches the order of the gallery list and the page count equals its size.
        for (i in 0 until Homam_photogallery.getuserhomampic.size){
                val homamimgfm : Fragment = Homam_Imageview_fragment()
                val bundle = Bundle()

                bundle.putString("images",Homam_photogallery.getuserhomampic!![i].imageUrl)
                homamimgfm.arguments = bundle
                homamlist.add(homamimgfm)
        }
        viewpagerAdapter = Homam_ViewPager_adapter(this,homamlist)
        viewPager2.adapter = viewpagerAdapter
        // Called after the adapter is attached so the target page exists; ViewPager2 clamps an
        // out-of-range pos to the available pages, and false makes it jump without the scroll
        // animation.
        viewPager2.setCurrentItem(pos,false)

        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Positions are zero-based, so with 5 images the first page reads "1/5" and
                    // the last "5/5"; the total is the number of fragments built above.
                    positiontext.text = "${position + 1}/${homamlist.size}"
                    println(AppUtils.concatIntString(homamlist.size,"=== scroll pos"))
                }
                override fun onPageSelected(position: Int) {
                    viewPager2.setCurrentItem(position)
                    println("===viewlist $position")
                }
            })
    }
    @Override override fun onDestroy() {
        super.onDestroy()
        Homam_Utils.homamOpenedActivities.remove(this)

    }

    companion object {
        /** The toolbar's up arrow. */
        @JvmStatic
        fun onViewClick(activity: Homamimages_View, view: View?) {
            activity.onBackPressed()
        }
    }
}
