/*
 * Holds the views of a tabbed paging screen: two pairs of ad containers, the toolbar and app bar,
 * a year spinner, the tabs and a ViewPager2. It declares no bound variables. The constructor
 * stores each view under a field name that can differ from its parameter, so the toolbar arrives
 * as app and the app bar as appBarLay.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerScreenBinding extends ViewDataBinding {
   public final LinearLayout adsLay;

   public final LinearLayout adsLayLayout;

   public final LinearLayout adsLayRect;

   public final LinearLayout adsLayRectLayout;

   public final Toolbar toolbar;

   public final AppBarLayout appBar;

   public final AppCompatSpinner spinYear;

   public final TabLayout tabs;

   public final ViewPager2 viewPager;

   public ViewPagerScreenBinding(Object _bindingComponent, View _root, LinearLayout adsLay, LinearLayout adsLayLayout, LinearLayout adsLayRect, LinearLayout adsLayRectLayout, Toolbar app, AppBarLayout appBarLay, AppCompatSpinner spinYear, TabLayout tabs, ViewPager2 viewpager) {
      super(_bindingComponent, _root, 0);
      this.adsLay = adsLay;
      this.adsLayLayout = adsLayLayout;
      this.adsLayRect = adsLayRect;
      this.adsLayRectLayout = adsLayRectLayout;
      this.toolbar = app;
      this.appBar = appBarLay;
      this.spinYear = spinYear;
      this.tabs = tabs;
      this.viewPager = viewpager;
   }
}
