package brinoria.budget.cashbook.cashbook_lib_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brinoria.budget.cashbook.cashbook_lib_new.R;

/** View binding of layout expense_activity_main.xml, as the build's view binding would generate it. */
public final class ActivityMainBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView addNewAc;
    public final LinearLayout bottomLay;
    public final CardView cardViewAddNew;
    public final LinearLayout chooseNewAc;
    public final ImageView filterBtn;
    public final View filterIndicator;
    public final RelativeLayout layoutEmpty;
    public final RelativeLayout layoutMenu;
    public final LinearLayout linExpanse;
    public final LinearLayout linIncome;
    public final ViewPager mainViewPager;
    public final AppCompatImageView pdfBtn;
    public final ImageView shortcutBtn;
    public final TabLayout tabLayout;
    public final TextView toolbarTitle;

    public ActivityMainBinding(RelativeLayout rootView, ImageView addNewAc, LinearLayout bottomLay, CardView cardViewAddNew, LinearLayout chooseNewAc, ImageView filterBtn, View filterIndicator, RelativeLayout layoutEmpty, RelativeLayout layoutMenu, LinearLayout linExpanse, LinearLayout linIncome, ViewPager mainViewPager, AppCompatImageView pdfBtn, ImageView shortcutBtn, TabLayout tabLayout, TextView toolbarTitle) {
        this.rootView = rootView;
        this.addNewAc = addNewAc;
        this.bottomLay = bottomLay;
        this.cardViewAddNew = cardViewAddNew;
        this.chooseNewAc = chooseNewAc;
        this.filterBtn = filterBtn;
        this.filterIndicator = filterIndicator;
        this.layoutEmpty = layoutEmpty;
        this.layoutMenu = layoutMenu;
        this.linExpanse = linExpanse;
        this.linIncome = linIncome;
        this.mainViewPager = mainViewPager;
        this.pdfBtn = pdfBtn;
        this.shortcutBtn = shortcutBtn;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
