/*
 * Holds the views of the home layout: the content and bottom bar rows, the top frame and content
 * areas, the icon and three images, and a ViewPager2 pager. It has no bound variables, so it only
 * gives the rest of the code typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeBaseBinding extends ViewDataBinding {
   public final LinearLayout content;

   public final LinearLayout bottomBar;

   public final RelativeLayout topFrame;

   public final RelativeLayout contentLay;

   public final ImageView icon;

   public final ViewPager2 pager;

   public final ImageView topImage;

   public final ImageView bottomImage;

   public final ImageView centerImage;

   public HomeBaseBinding(Object _bindingComponent, View _root, LinearLayout content, LinearLayout bottomBar, RelativeLayout topFrame, RelativeLayout contentLay, ImageView icon, ViewPager2 pager, ImageView topImage, ImageView bottomImage, ImageView centerImage) {
      super(_bindingComponent, _root, 0);
      this.content = content;
      this.bottomBar = bottomBar;
      this.topFrame = topFrame;
      this.contentLay = contentLay;
      this.icon = icon;
      this.pager = pager;
      this.topImage = topImage;
      this.bottomImage = bottomImage;
      this.centerImage = centerImage;
   }
}
