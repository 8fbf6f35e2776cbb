/*
 * Shows a swipeable gallery of homam images, with one fragment per image URL taken from
 * Homam_photogallery's list. onCreate inflates the layout and adds the activity to Homam_Utils's
 * opened-activities list; onDestroy removes it. It then reads the start page and other values from
 * Homam_SharedPreference, builds the fragments and opens the pager at the saved position. A page
 * callback keeps a current/total counter text in step with the pager, and onNavigationClick closes
 * the screen through onBackPressed.
 */
package com.brinoria.homam_services.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_ViewPager_adapter;
import com.brinoria.homam_services.fragment.Homam_Imageview_fragment;
import com.brinoria.homam_services.model.Homam_Gethomam_images;

import java.util.ArrayList;
import java.util.Objects;

public final class Homamimages_View extends AppCompatActivity {
    private String img_pos = "";
    /**
     * Index of the page shown first, read from the position preference.
     */
    private int pos;
    private String imagesval = "";

    public Homam_ViewPager_adapter viewpagerAdapter;
    public Toolbar toolbar;
    public ViewPager2 viewPager2;
    public TextView positiontext;
    public ArrayList<Fragment> homamlist;
    public Homam_Imageview_fragment image_fragment;
    public Homam_SharedPreference sharedPreference;
    public ArrayList<String> homam_user_list;
    /**
     * Starts as an empty list; onCreate builds the pages from Homam_photogallery's list rather
     * than from this one.
     */
    private ArrayList<Homam_Gethomam_images.Image> get_user_homampic = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_homamimages_view);
        // Pairs with the removal in onDestroy, so the shared list does not keep this activity
        // after it is destroyed.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        this.setSharedPreference(new Homam_SharedPreference());
        this.setHomamlist(new ArrayList<>());
        // These findViewById calls work only because setContentView above has already inflated the
        // layout.
        this.setToolbar((Toolbar) findViewById(R.id.toolbar));
        this.setViewPager2((ViewPager2) findViewById(R.id.contentviewpage));
        this.setPositiontext((TextView) findViewById(R.id.textposition));
        this.img_pos = c1_2.h(this.getSharedPreference().getString(this, "img_position"));
        this.pos = this.getSharedPreference().getInt(this, "position");
        this.imagesval = String.valueOf(this.getSharedPreference().getString(this, "spinnerid"));
        System.out.println("====positon" + (pos));
        this.getToolbar().setTitle("Homam Images");
        // getSupportActionBar returns null until a toolbar is installed here, so the two
        // requireNonNull calls must come after this line.
        this.setSupportActionBar(this.getToolbar());
        Objects.requireNonNull(this.getSupportActionBar()).o(true);
        Objects.requireNonNull(this.getSupportActionBar()).r(R.drawable.homam_ic_back);
        this.getToolbar().setNavigationOnClickListener(new HomamClickDispatcher(this, 4));
        // The page count equals the size of the shared image list; an empty list gives an adapter
        // with no pages.
        int int_user_images = Homam_photogallery.Companion.getGetuserhomampic().size();
        for (int i = 0; i < int_user_images; i++) {
            Fragment fragment = new Homam_Imageview_fragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its image URL under the images key.
            bundle.putString("images", Homam_photogallery.Companion.getGetuserhomampic().get(i).getImageUrl());
            fragment.setArguments(bundle);
            this.getHomamlist().add(fragment);
        }

        // The adapter is built over the same list the counter text reads, so the total it shows
        // matches the page count.
        this.setViewpagerAdapter(new Homam_ViewPager_adapter(this, this.getHomamlist()));
        this.getViewPager2().setAdapter(this.getViewpagerAdapter());
        // Passing false jumps to the saved page without scroll animation.
        this.getViewPager2().setCurrentItem(this.pos, false);
        this.getViewPager2().b(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Shows a 1-based position over the total; for example, page index 2 of 5 pages
                // reads 3/5. It updates on every scroll step.
                getPositiontext().setText(i + 1 + "/" + getHomamlist().size());
                System.out.println("=== scroll pos" + (getHomamlist().size()));
            }

            @Override
            public void onPageSelected(int i) {
                // Sets the pager to the page that was just selected.
                getViewPager2().setCurrentItem(i);
                System.out.println("===viewlist " + (i));

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * Public static entry that closes this screen by way of onBackPressed.
     */
    public static void onNavigationClick(Homamimages_View activity, View view) {
        navigateBack(activity, view);
    }

    // Toolbar back arrow behaves like the system back button.
    private static final void navigateBack(Homamimages_View activity, View view) {
        activity.onBackPressed();
    }

    public final ArrayList<Homam_Gethomam_images.Image> getGet_user_homampic() {
        return this.get_user_homampic;
    }

    public final ArrayList<String> getHomam_user_list() {
        return this.homam_user_list;
    }

    /**
     * Holds one Homam_Imageview_fragment per image, in the order of Homam_photogallery's list.
     */
    public final ArrayList<Fragment> getHomamlist() {
        return this.homamlist;
    }


    public final Homam_Imageview_fragment getImage_fragment() {
        return this.image_fragment;
    }

    public final String getImagesval() {
        return this.imagesval;
    }

    public final String getImg_pos() {
        return this.img_pos;
    }

    public final int getPos() {
        return this.pos;
    }

    public final TextView getPositiontext() {
        return this.positiontext;
    }

    public final Homam_SharedPreference getSharedPreference() {
        return this.sharedPreference;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    public final ViewPager2 getViewPager2() {
        return this.viewPager2;
    }

    public final Homam_ViewPager_adapter getViewpagerAdapter() {
        return this.viewpagerAdapter;
    }

    public final void setGet_user_homampic(ArrayList<Homam_Gethomam_images.Image> arrayList) {
        this.get_user_homampic = arrayList;
    }

    public final void setHomam_user_list(ArrayList<String> arrayList) {
        this.homam_user_list = arrayList;
    }

    public final void setHomamlist(ArrayList<Fragment> arrayList) {
        this.homamlist = arrayList;
    }

    public final void setImage_fragment(Homam_Imageview_fragment homam_Imageview_fragment) {
        this.image_fragment = homam_Imageview_fragment;
    }

    public final void setImagesval(String str) {
        this.imagesval = str;
    }

    public final void setImg_pos(String str) {
        this.img_pos = str;
    }

    public final void setPos(int i) {
        this.pos = i;
    }

    public final void setPositiontext(TextView textView) {
        this.positiontext = textView;
    }

    public final void setSharedPreference(Homam_SharedPreference homam_SharedPreference) {
        this.sharedPreference = homam_SharedPreference;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setViewPager2(ViewPager2 viewPager22) {
        this.viewPager2 = viewPager22;
    }

    public final void setViewpagerAdapter(Homam_ViewPager_adapter viewPager_adapter) {
        this.viewpagerAdapter = viewPager_adapter;
    }
}
