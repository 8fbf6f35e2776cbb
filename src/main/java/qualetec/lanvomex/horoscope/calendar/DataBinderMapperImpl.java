package qualetec.lanvomex.horoscope.calendar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMainPolicyBinding;
import app.databinding.ActivityPoojaPaathBinding;
import app.databinding.ActivityQuotesBinding;
import app.databinding.ActivityStory1Binding;
import app.databinding.ActivityStoryBinding;
import app.databinding.ActivityStoryViewBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.CardFrameBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.ContentActivityBinding;
import app.databinding.ContentMainBinding;
import app.databinding.DetailActivityBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DetailFormBinding;
import app.databinding.DetailTextImplBinding;
import app.databinding.DreamItem1LayBinding;
import app.databinding.FooterBinding;
import app.databinding.FourTextBinding;
import app.databinding.HomepageListItemLayBinding;
import app.databinding.ImageModelImplBinding;
import app.databinding.ImageTextImplBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ListActivityBinding;
import app.databinding.ListBinding;
import app.databinding.LoadingBinding;
import app.databinding.MainActivityBinding;
import app.databinding.OtherMugoorthamListItemLayBinding;
import app.databinding.OtherVirathaLay1Binding;
import app.databinding.PalanItem1LayBinding;
import app.databinding.PalanItem2LayBinding;
import app.databinding.PalangalItemLayBinding;
import app.databinding.PanchangamListItemLayBinding;
import app.databinding.PhotoTextCardBinding;
import app.databinding.PrivacyPolicyDialogBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.QuotesItem2LayBinding;
import app.databinding.RelativeButtonBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.SliderItemLayBinding;
import app.databinding.ToolbarListAltBinding;
import app.databinding.ToolbarListImplBinding;
import app.databinding.TwentyFiveViewBinding;
import app.databinding.TwoListImplBinding;
import app.databinding.TwoTextBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.WebBinding;
import app.databinding.WebLay1Binding;
import app.databinding.WebLayBinding;

/**
 * Maps this app's layout resource ids to their binding classes. Each layout appears in four places
 * that must agree: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder that checks its tag, and a tag entry in LayoutIds. Binding class names do not
 * follow the layout names, so the switch case is the only link from a layout to its class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 51 with no gaps, and 0 is left out because the lookup returns 0 for
   * unknown keys. A new layout takes the next number. Its number also decides, in blocks of 50,
   * which switch in getDataBinder must hold its case.
   */
  private static final int LAYOUT_ACTIVITYBABYNAME = 1;

  private static final int LAYOUT_ACTIVITYDREAMPALANGAL = 2;

  private static final int LAYOUT_ACTIVITYDREAMPALANGALVIEW = 3;

  private static final int LAYOUT_ACTIVITYFESTIVAL = 4;

  private static final int LAYOUT_ACTIVITYIMAGEMONTHVIEW = 5;

  private static final int LAYOUT_ACTIVITYMAINPOLICY = 6;

  private static final int LAYOUT_ACTIVITYOTHERMUGOORTHAMLIST = 7;

  private static final int LAYOUT_ACTIVITYPALAN = 8;

  private static final int LAYOUT_ACTIVITYPALLIPALANGAL = 9;

  private static final int LAYOUT_ACTIVITYPALLIPALANGALVIEW = 10;

  private static final int LAYOUT_ACTIVITYPOOJAPAATH = 11;

  private static final int LAYOUT_ACTIVITYQUOTES = 12;

  private static final int LAYOUT_ACTIVITYSTORY = 13;

  private static final int LAYOUT_ACTIVITYSTORY1 = 14;

  private static final int LAYOUT_ACTIVITYSTORYVIEW = 15;

  private static final int LAYOUT_ALERTDIALOG = 16;

  private static final int LAYOUT_BABYLETTERSLISTITEM = 17;

  private static final int LAYOUT_DEMOLAY = 18;

  private static final int LAYOUT_DREAMITEM1LAY = 19;

  private static final int LAYOUT_DREAMITEM2LAY = 20;

  private static final int LAYOUT_EXPANDABLELISTCHILD = 21;

  private static final int LAYOUT_EXPANDABLELISTPARENT = 22;

  private static final int LAYOUT_FRAGMENTMOOGURTHAM = 23;

  private static final int LAYOUT_FRAGMENTOTHERMOOGURTHAM = 24;

  private static final int LAYOUT_HOMEPAGELISTITEMLAY = 25;

  private static final int LAYOUT_IMPORTANTLISTITEM1LAY = 26;

  private static final int LAYOUT_IMPORTANTLISTITEM2LAY = 27;

  private static final int LAYOUT_IMPORTANTLISTITEM3LAY = 28;

  private static final int LAYOUT_LAYKALANGAL = 29;

  private static final int LAYOUT_LISTLAYY = 30;

  private static final int LAYOUT_LOADINGDIALOGLAY = 31;

  private static final int LAYOUT_LOADINGITEM = 32;

  private static final int LAYOUT_MORELISTDIALOGLAY = 33;

  private static final int LAYOUT_NATIVEBANNERADITEMLAY = 34;

  private static final int LAYOUT_OTHERMOOGURTHAMLISTITEMONE = 35;

  private static final int LAYOUT_OTHERMUGOORTHAMLISTITEMLAY = 36;

  private static final int LAYOUT_OTHERVIRATHALAY1 = 37;

  private static final int LAYOUT_PALANITEM1LAY = 38;

  private static final int LAYOUT_PALANITEM2LAY = 39;

  private static final int LAYOUT_PALANGALITEMLAY = 40;

  private static final int LAYOUT_PANCHANGAMLISTITEMLAY = 41;

  private static final int LAYOUT_PRIVACYPOLICYDIALOG = 42;

  private static final int LAYOUT_QUOTESITEM1LAY = 43;

  private static final int LAYOUT_QUOTESITEM2LAY = 44;

  private static final int LAYOUT_SLIDERITEMLAY = 45;

  private static final int LAYOUT_STORYITEM = 46;

  private static final int LAYOUT_SUBSTORYITEM = 47;

  private static final int LAYOUT_VIRATHALAY1 = 48;

  private static final int LAYOUT_WEBLAY = 49;

  private static final int LAYOUT_WEBLAY1 = 50;

  private static final int LAYOUT_WEBLAY2 = 51;

  /**
   * The capacity of 51 matches the 51 entries put below, so filling it does not grow the arrays.
   * The field is public and mutable, so a put made anywhere changes which layout ids getDataBinder
   * accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each resource id may appear only once. A second put with the same key replaces the earlier
    // local id without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_baby_name, LAYOUT_ACTIVITYBABYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_dream_palangal, LAYOUT_ACTIVITYDREAMPALANGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_dream_palangal_view, LAYOUT_ACTIVITYDREAMPALANGALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_festival, LAYOUT_ACTIVITYFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_image_month_view, LAYOUT_ACTIVITYIMAGEMONTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_main_policy, LAYOUT_ACTIVITYMAINPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_other_mugoortham_list, LAYOUT_ACTIVITYOTHERMUGOORTHAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_palan, LAYOUT_ACTIVITYPALAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_palli_palangal, LAYOUT_ACTIVITYPALLIPALANGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_palli_palangal_view, LAYOUT_ACTIVITYPALLIPALANGALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_pooja_paath, LAYOUT_ACTIVITYPOOJAPAATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_quotes, LAYOUT_ACTIVITYQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_story1, LAYOUT_ACTIVITYSTORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_story_view, LAYOUT_ACTIVITYSTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.baby_letters_list_item, LAYOUT_BABYLETTERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.demo_lay, LAYOUT_DEMOLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.dream_item_1_lay, LAYOUT_DREAMITEM1LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.dream_item_2_lay, LAYOUT_DREAMITEM2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.expandable_list_child, LAYOUT_EXPANDABLELISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.expandable_list_parent, LAYOUT_EXPANDABLELISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.fragment_moogurtham, LAYOUT_FRAGMENTMOOGURTHAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.fragment_other_moogurtham, LAYOUT_FRAGMENTOTHERMOOGURTHAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.homepage_list_item_lay, LAYOUT_HOMEPAGELISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_1_lay, LAYOUT_IMPORTANTLISTITEM1LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_2_lay, LAYOUT_IMPORTANTLISTITEM2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_3_lay, LAYOUT_IMPORTANTLISTITEM3LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.lay_kalangal, LAYOUT_LAYKALANGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.list_layy, LAYOUT_LISTLAYY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.loading_dialog_lay, LAYOUT_LOADINGDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.loading_item, LAYOUT_LOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.more_list_dialog_lay, LAYOUT_MORELISTDIALOGLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.native_banner_ad_item_lay, LAYOUT_NATIVEBANNERADITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.other_moogurtham_list_item_one, LAYOUT_OTHERMOOGURTHAMLISTITEMONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.other_mugoortham_list_item_lay, LAYOUT_OTHERMUGOORTHAMLISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.other_viratha_lay1, LAYOUT_OTHERVIRATHALAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.palan_item_1_lay, LAYOUT_PALANITEM1LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.palan_item_2_lay, LAYOUT_PALANITEM2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.palangal_item_lay, LAYOUT_PALANGALITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.panchangam_list_item_lay, LAYOUT_PANCHANGAMLISTITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.privacy_policy_dialog, LAYOUT_PRIVACYPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_1_lay, LAYOUT_QUOTESITEM1LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_2_lay, LAYOUT_QUOTESITEM2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.slider_item_lay, LAYOUT_SLIDERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.story_item, LAYOUT_STORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.sub_story_item, LAYOUT_SUBSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.viratha_lay1, LAYOUT_VIRATHALAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay, LAYOUT_WEBLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay1, LAYOUT_WEBLAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay2, LAYOUT_WEBLAY2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why the local ids start at
    // 1. A result of 0 means the layout id is not one of the layouts listed here, and the method
    // skips to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, and no local id is negative, so "> 0" acts as "!= 0" here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry a tag, and a null tag throws rather than returning null.
      // Since every id from 1 to 51 has a case, a layout id in the lookup never quietly yields a
      // null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, starting at id 1
      final int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers local ids 1 to 50 in a single switch. A layout numbered past 50 has to be
      // added under methodIndex 1 next to web_lay2, or it reaches that block's null return instead
      // of a binding.
      if(methodIndex == 0) {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYBABYNAME: {
            // The tag must equal "layout/<layout name>_0", the same string LayoutIds maps back to
            // this layout. Any other tag, including one that belongs to a different layout, throws
            // instead of returning a binding. Every case below follows this rule.
            if ("layout/activity_baby_name_0".equals(tag)) {
              return new ContentMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_baby_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDREAMPALANGAL: {
            if ("layout/activity_dream_palangal_0".equals(tag)) {
              return new ToolbarListImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dream_palangal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDREAMPALANGALVIEW: {
            if ("layout/activity_dream_palangal_view_0".equals(tag)) {
              return new ToolbarListAltBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_dream_palangal_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFESTIVAL: {
            if ("layout/activity_festival_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_festival is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGEMONTHVIEW: {
            if ("layout/activity_image_month_view_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_month_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAINPOLICY: {
            if ("layout/activity_main_policy_0".equals(tag)) {
              return new ActivityMainPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOTHERMUGOORTHAMLIST: {
            if ("layout/activity_other_mugoortham_list_0".equals(tag)) {
              return new ListActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_other_mugoortham_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPALAN: {
            if ("layout/activity_palan_0".equals(tag)) {
              return new DetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_palan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPALLIPALANGAL: {
            if ("layout/activity_palli_palangal_0".equals(tag)) {
              return new SettingsActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_palli_palangal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPALLIPALANGALVIEW: {
            if ("layout/activity_palli_palangal_view_0".equals(tag)) {
              return new ContentActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_palli_palangal_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPOOJAPAATH: {
            if ("layout/activity_pooja_paath_0".equals(tag)) {
              return new ActivityPoojaPaathBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pooja_paath is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQUOTES: {
            if ("layout/activity_quotes_0".equals(tag)) {
              return new ActivityQuotesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_quotes is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTORY: {
            if ("layout/activity_story_0".equals(tag)) {
              return new ActivityStoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTORY1: {
            if ("layout/activity_story1_0".equals(tag)) {
              return new ActivityStory1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_story1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTORYVIEW: {
            if ("layout/activity_story_view_0".equals(tag)) {
              // The second argument is the length of the returned array, and slots 0 to 4 are read
              // below. The count has to grow if another slot is used. Each cast must match the
              // view type stored at that slot, or a ClassCastException is thrown here.
              Object[] bindings = ViewDataBinding.K(view, 5, ActivityStoryViewBinding.sViewsWithIds);
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              LinearLayout linearLayout = (LinearLayout) bindings[4];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
              // cast only checks the view type, the view is not kept
              TextView textView = (TextView) bindings[3];
              ViewPager2 viewPager = (ViewPager2) bindings[1];
              // The constructor takes the slots in the order 0, 4, 2, 1, not in array order. Slot
              // 3 is cast above but is not passed.
              ActivityStoryViewBinding binding = new ActivityStoryViewBinding(component, view, rootLayout, linearLayout, relativeLayout, viewPager);
              // All 64 bits are set first, before any tag is changed and before the binding is
              // attached to the root view. The value is then replaced under the binding's lock a
              // few lines further down.
              binding.mDirtyFlags = -1L;
              // Only the root layout's tag is cleared. The other views are looked up with
              // sViewsWithIds and are left untouched here.
              binding.rootLayout.setTag(null);
              // The binding is stored under the keyed dataBinding tag, so the plain tag read by
              // getTag() above is kept separate. It is attached before L() runs.
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              // The start value is written while holding the binding's monitor, so other code that
              // locks the same binding object sees it. Each hand-built case writes its own value:
              // 1 here, 4 and 2 in the cases below.
              synchronized (binding) {
                binding.mDirtyFlags = 1L;
              }
              binding.L();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_story_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTDIALOG: {
            if ("layout/alert_dialog_0".equals(tag)) {
              return new AlertDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BABYLETTERSLISTITEM: {
            if ("layout/baby_letters_list_item_0".equals(tag)) {
              return new CardFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for baby_letters_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DEMOLAY: {
            if ("layout/demo_lay_0".equals(tag)) {
              return new RelativeButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for demo_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_DREAMITEM1LAY: {
            if ("layout/dream_item_1_lay_0".equals(tag)) {
              return new DreamItem1LayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dream_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_DREAMITEM2LAY: {
            if ("layout/dream_item_2_lay_0".equals(tag)) {
              return new TwoTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dream_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPANDABLELISTCHILD: {
            if ("layout/expandable_list_child_0".equals(tag)) {
              return new ThreeTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for expandable_list_child is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPANDABLELISTPARENT: {
            if ("layout/expandable_list_parent_0".equals(tag)) {
              return new FourTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for expandable_list_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMOOGURTHAM: {
            if ("layout/fragment_moogurtham_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_moogurtham is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOTHERMOOGURTHAM: {
            if ("layout/fragment_other_moogurtham_0".equals(tag)) {
              return new ItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_other_moogurtham is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEPAGELISTITEMLAY: {
            if ("layout/homepage_list_item_lay_0".equals(tag)) {
              return new HomepageListItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_list_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM1LAY: {
            if ("layout/important_list_item_1_lay_0".equals(tag)) {
              // Null is passed where the other hand-built cases pass a sViewsWithIds array. All
              // five slots, 0 to 4, are cast and kept below.
              Object[] bindings = ViewDataBinding.K(view, 5, null);
              TextView secondText = (TextView) bindings[2];
              TextView firstText = (TextView) bindings[1];
              LinearLayout itemLayout = (LinearLayout) bindings[0];
              TextView fourthText = (TextView) bindings[4];
              TextView thirdText = (TextView) bindings[3];
              // The constructor takes the slots in the order 2, 1, 0, 4, 3. A swapped argument
              // would still compile, because four of the five slots are TextViews.
              DetailTextImplBinding binding = new DetailTextImplBinding(component, view, secondText, firstText, itemLayout, fourthText, thirdText);
              binding.mDirtyFlags = -1L;
              // Every kept view has its tag cleared here, unlike activity_story_view and
              // list_layy, which clear only the root layout.
              binding.secondText.setTag(null);
              binding.firstText.setTag(null);
              binding.itemLayout.setTag(null);
              binding.fourthText.setTag(null);
              binding.thirdText.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              synchronized (binding) {
                binding.mDirtyFlags = 4L;
              }
              binding.L();
              return binding;
            }
            throw new IllegalArgumentException("The tag for important_list_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM2LAY: {
            if ("layout/important_list_item_2_lay_0".equals(tag)) {
              // This layout has four slots, 0 to 3: the layout at 0, the image at 1 and the two
              // texts at 2 and 3.
              Object[] bindings = ViewDataBinding.K(view, 4, null);
              ImageView itemImage = (ImageView) bindings[1];
              LinearLayout itemLayout = (LinearLayout) bindings[0];
              TextView secondText = (TextView) bindings[3];
              TextView firstText = (TextView) bindings[2];
              // The constructor takes the slots in the order 1, 0, 3, 2. The two TextViews at 3
              // and 2 can be swapped without a compile error.
              ImageTextImplBinding binding = new ImageTextImplBinding(component, view, itemImage, itemLayout, secondText, firstText);
              binding.mDirtyFlags = -1L;
              binding.itemImage.setTag(null);
              binding.itemLayout.setTag(null);
              binding.secondText.setTag(null);
              binding.firstText.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              synchronized (binding) {
                binding.mDirtyFlags = 2L;
              }
              binding.L();
              return binding;
            }
            throw new IllegalArgumentException("The tag for important_list_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM3LAY: {
            if ("layout/important_list_item_3_lay_0".equals(tag)) {
              return new ImageModelImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for important_list_item_3_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYKALANGAL: {
            if ("layout/lay_kalangal_0".equals(tag)) {
              return new DetailFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lay_kalangal is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLAYY: {
            if ("layout/list_layy_0".equals(tag)) {
              // This layout has four slots, 0 to 3, with the root layout at 0, as in
              // activity_story_view.
              Object[] bindings = ViewDataBinding.K(view, 4, TwoListImplBinding.sViewsWithIds);
              RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
              TextView textView = (TextView) bindings[3];
              RelativeLayout rootLayout = (RelativeLayout) bindings[0];
              RecyclerView recyclerView = (RecyclerView) bindings[1];
              // The constructor takes the slots in the order 2, 3, 0, 1. Here the TextView at slot
              // 3 is passed and kept, unlike the one in activity_story_view.
              TwoListImplBinding binding = new TwoListImplBinding(component, view, relativeLayout, textView, rootLayout, recyclerView);
              binding.mDirtyFlags = -1L;
              // Only the root layout's tag is cleared, as in activity_story_view.
              binding.rootLayout.setTag(null);
              view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
              synchronized (binding) {
                binding.mDirtyFlags = 1L;
              }
              binding.L();
              return binding;
            }
            throw new IllegalArgumentException("The tag for list_layy is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADINGDIALOGLAY: {
            if ("layout/loading_dialog_lay_0".equals(tag)) {
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_dialog_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADINGITEM: {
            if ("layout/loading_item_0".equals(tag)) {
              return new ProgressOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for loading_item is invalid. Received: " + tag);
          }
          case  LAYOUT_MORELISTDIALOGLAY: {
            if ("layout/more_list_dialog_lay_0".equals(tag)) {
              return new CardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for more_list_dialog_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_NATIVEBANNERADITEMLAY: {
            if ("layout/native_banner_ad_item_lay_0".equals(tag)) {
              return new FooterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for native_banner_ad_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_OTHERMOOGURTHAMLISTITEMONE: {
            if ("layout/other_moogurtham_list_item_one_0".equals(tag)) {
              return new ItemTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for other_moogurtham_list_item_one is invalid. Received: " + tag);
          }
          case  LAYOUT_OTHERMUGOORTHAMLISTITEMLAY: {
            if ("layout/other_mugoortham_list_item_lay_0".equals(tag)) {
              return new OtherMugoorthamListItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for other_mugoortham_list_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_OTHERVIRATHALAY1: {
            if ("layout/other_viratha_lay1_0".equals(tag)) {
              return new OtherVirathaLay1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for other_viratha_lay1 is invalid. Received: " + tag);
          }
          case  LAYOUT_PALANITEM1LAY: {
            if ("layout/palan_item_1_lay_0".equals(tag)) {
              return new PalanItem1LayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for palan_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_PALANITEM2LAY: {
            if ("layout/palan_item_2_lay_0".equals(tag)) {
              return new PalanItem2LayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for palan_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_PALANGALITEMLAY: {
            if ("layout/palangal_item_lay_0".equals(tag)) {
              return new PalangalItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for palangal_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_PANCHANGAMLISTITEMLAY: {
            if ("layout/panchangam_list_item_lay_0".equals(tag)) {
              return new PanchangamListItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for panchangam_list_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_PRIVACYPOLICYDIALOG: {
            if ("layout/privacy_policy_dialog_0".equals(tag)) {
              return new PrivacyPolicyDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for privacy_policy_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_QUOTESITEM1LAY: {
            if ("layout/quotes_item_1_lay_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for quotes_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_QUOTESITEM2LAY: {
            if ("layout/quotes_item_2_lay_0".equals(tag)) {
              return new QuotesItem2LayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for quotes_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_SLIDERITEMLAY: {
            if ("layout/slider_item_lay_0".equals(tag)) {
              return new SliderItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for slider_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_STORYITEM: {
            if ("layout/story_item_0".equals(tag)) {
              return new PhotoTextCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBSTORYITEM: {
            if ("layout/sub_story_item_0".equals(tag)) {
              return new DetailCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sub_story_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIRATHALAY1: {
            if ("layout/viratha_lay1_0".equals(tag)) {
              return new TwentyFiveViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for viratha_lay1 is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBLAY: {
            if ("layout/web_lay_0".equals(tag)) {
              return new WebLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for web_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBLAY1: {
            if ("layout/web_lay1_0".equals(tag)) {
              return new WebLay1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for web_lay1 is invalid. Received: " + tag);
          }
        }
        // Reached only for a block 0 local id that no case matches. Ids 1 to 50 are all listed, so
        // only an id added to the lookup without a matching case gets here.
        return null;
      }
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_WEBLAY2: {
            if ("layout/web_lay2_0".equals(tag)) {
              return new WebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for web_lay2 is invalid. Received: " + tag);
          }
        }
        // Block 1 holds only id 51, so this is reached only by a local id of 52 or more that has
        // no case.
        return null;
      }
    }
    // Layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is never read from an empty
    // array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a layout id in the lookup, a null tag there
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map. An unknown tag also returns 0, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutTagToId.get(tag);
    // The null check stops an absent entry from being unboxed, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> getMappers() {
    // The capacity of 3 matches the three mappers added below. A new list and new mapper instances
    // are built on every call.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new net.calnero.paytm.nativesdk.data.DataBinderMapperImpl());
    mappers.add(new net.calnero.paytm.nativesdk.main.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * This is the reverse index, from the string tag a layout's root view carries to the layout
   * resource id. Its keys must be exactly the tag strings checked in getDataBinder, or a tag found
   * here has no matching case there.
   */
  public static final class LayoutIds {
    /**
     * A capacity of 51 rounds up to a 64-slot table. With the default 0.75 load factor its
     * threshold is 48, so the 49th put grows the table once, to 128 slots.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(51);

    static {
      // Every tag ends in "_0", and no two layouts share a tag. A duplicate key would overwrite
      // the earlier layout id without any error.
      layoutTagToId.put("layout/activity_baby_name_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_baby_name);
      layoutTagToId.put("layout/activity_dream_palangal_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_dream_palangal);
      layoutTagToId.put("layout/activity_dream_palangal_view_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_dream_palangal_view);
      layoutTagToId.put("layout/activity_festival_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_festival);
      layoutTagToId.put("layout/activity_image_month_view_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_image_month_view);
      layoutTagToId.put("layout/activity_main_policy_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_main_policy);
      layoutTagToId.put("layout/activity_other_mugoortham_list_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_other_mugoortham_list);
      layoutTagToId.put("layout/activity_palan_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_palan);
      layoutTagToId.put("layout/activity_palli_palangal_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_palli_palangal);
      layoutTagToId.put("layout/activity_palli_palangal_view_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_palli_palangal_view);
      layoutTagToId.put("layout/activity_pooja_paath_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_pooja_paath);
      layoutTagToId.put("layout/activity_quotes_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_quotes);
      layoutTagToId.put("layout/activity_story_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_story);
      layoutTagToId.put("layout/activity_story1_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_story1);
      layoutTagToId.put("layout/activity_story_view_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_story_view);
      layoutTagToId.put("layout/alert_dialog_0", qualetec.lanvomex.horoscope.calendar.R.layout.alert_dialog);
      layoutTagToId.put("layout/baby_letters_list_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.baby_letters_list_item);
      layoutTagToId.put("layout/demo_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.demo_lay);
      layoutTagToId.put("layout/dream_item_1_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.dream_item_1_lay);
      layoutTagToId.put("layout/dream_item_2_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.dream_item_2_lay);
      layoutTagToId.put("layout/expandable_list_child_0", qualetec.lanvomex.horoscope.calendar.R.layout.expandable_list_child);
      layoutTagToId.put("layout/expandable_list_parent_0", qualetec.lanvomex.horoscope.calendar.R.layout.expandable_list_parent);
      layoutTagToId.put("layout/fragment_moogurtham_0", qualetec.lanvomex.horoscope.calendar.R.layout.fragment_moogurtham);
      layoutTagToId.put("layout/fragment_other_moogurtham_0", qualetec.lanvomex.horoscope.calendar.R.layout.fragment_other_moogurtham);
      layoutTagToId.put("layout/homepage_list_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.homepage_list_item_lay);
      layoutTagToId.put("layout/important_list_item_1_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_1_lay);
      layoutTagToId.put("layout/important_list_item_2_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_2_lay);
      layoutTagToId.put("layout/important_list_item_3_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.important_list_item_3_lay);
      layoutTagToId.put("layout/lay_kalangal_0", qualetec.lanvomex.horoscope.calendar.R.layout.lay_kalangal);
      layoutTagToId.put("layout/list_layy_0", qualetec.lanvomex.horoscope.calendar.R.layout.list_layy);
      layoutTagToId.put("layout/loading_dialog_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.loading_dialog_lay);
      layoutTagToId.put("layout/loading_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.loading_item);
      layoutTagToId.put("layout/more_list_dialog_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.more_list_dialog_lay);
      layoutTagToId.put("layout/native_banner_ad_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.native_banner_ad_item_lay);
      layoutTagToId.put("layout/other_moogurtham_list_item_one_0", qualetec.lanvomex.horoscope.calendar.R.layout.other_moogurtham_list_item_one);
      layoutTagToId.put("layout/other_mugoortham_list_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.other_mugoortham_list_item_lay);
      layoutTagToId.put("layout/other_viratha_lay1_0", qualetec.lanvomex.horoscope.calendar.R.layout.other_viratha_lay1);
      layoutTagToId.put("layout/palan_item_1_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.palan_item_1_lay);
      layoutTagToId.put("layout/palan_item_2_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.palan_item_2_lay);
      layoutTagToId.put("layout/palangal_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.palangal_item_lay);
      layoutTagToId.put("layout/panchangam_list_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.panchangam_list_item_lay);
      layoutTagToId.put("layout/privacy_policy_dialog_0", qualetec.lanvomex.horoscope.calendar.R.layout.privacy_policy_dialog);
      layoutTagToId.put("layout/quotes_item_1_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_1_lay);
      layoutTagToId.put("layout/quotes_item_2_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_2_lay);
      layoutTagToId.put("layout/slider_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.slider_item_lay);
      layoutTagToId.put("layout/story_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.story_item);
      layoutTagToId.put("layout/sub_story_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.sub_story_item);
      layoutTagToId.put("layout/viratha_lay1_0", qualetec.lanvomex.horoscope.calendar.R.layout.viratha_lay1);
      layoutTagToId.put("layout/web_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay);
      layoutTagToId.put("layout/web_lay1_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay1);
      layoutTagToId.put("layout/web_lay2_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay2);
    }
  }
}
