/*
 * Maps Android layout resource ids to binding objects for this app's layouts, as a subclass of the
 * data binding library's DataBinderMapper. When the class loads, it fills
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns a resource id into a local number from 1 to 82. The
 * nested LayoutIds class fills a second table, which turns a root tag string such as
 * "layout/months_0" back into a resource id. getDataBinder translates the resource id, picks a
 * switch block from the local number, and checks the root view's tag before it builds the binding.
 * getLayoutId reads the tag table, and collectDependencies returns mappers from other packages.
 */
package qualetec.lanvomex.horoscope.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AbstractInfoBindingImpl;
import app.databinding.ActivityLanvomexBinding;
import app.databinding.ActivityMainPolicyBinding;
import app.databinding.AdsLayoutBinding;
import app.databinding.AssetWebViewBinding;
import app.databinding.BackCardBinding;
import app.databinding.CardBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardFrameBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardTextBinding2;
import app.databinding.ColorCardBinding;
import app.databinding.ContentActivityBinding;
import app.databinding.ContentMainBinding;
import app.databinding.DetailActivityBinding;
import app.databinding.DetailFormBinding;
import app.databinding.DetailItemBinding2;
import app.databinding.ExitDialogBinding;
import app.databinding.EventItemCardBinding;
import app.databinding.FourTextBinding;
import app.databinding.HighlightItemBinding;
import app.databinding.InfoRowBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemListBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ListActivityBinding;
import app.databinding.ListAppBarBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainListBinding;
import app.databinding.NativeBannerAdBinding;
import app.databinding.NoticeDialogBinding;
import app.databinding.OtherMugoorthamListItemLayBinding;
import app.databinding.PalanItem2LayBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.RelativeButtonBinding;
import app.databinding.SettingsActivityBinding;
import app.databinding.StoryActivityBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.ToolbarListAltBinding;
import app.databinding.ToolbarListImplBinding;
import app.databinding.TwentyFiveViewBinding;
import app.databinding.TwoListImplBinding;
import app.databinding.WebViewBinding4;
import app.databinding.WebBinding;
import app.databinding.WebContentBinding;


/**
 * Each layout known here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its "layout/<name>_0" tag in getDataBinder, and an entry
 * in LayoutIds.layoutTagToId. Without the lookup put, getDataBinder returns null for that layout.
 * Without the tag entry, getLayoutId returns 0 for it. All fields are static, so every instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, and 0 is left out because the lookup returns 0 for unknown keys. A new
   * layout takes the next number. Its number also decides, in blocks of 50,
   * which switch in getDataBinder must hold its case.
   */
  private static final int LAYOUT_ACTIVITYBABYNAME = 1;

  /**
   * Local ids 1 to 50 belong to block 0 of getDataBinder, so the first switch matches this id.
   */
  private static final int LAYOUT_ACTIVITYDREAMPALANGAL = 2;

  private static final int LAYOUT_ACTIVITYDREAMPALANGALVIEW = 3;

  private static final int LAYOUT_ACTIVITYFESTIVAL = 4;

  private static final int LAYOUT_ACTIVITYIMAGEMONTHVIEW = 5;

  /**
   * activity_main_policy and abstract_web, local id 58, both build ActivityMainPolicyBinding, so a
   * change to that class reaches both layouts.
   */
  private static final int LAYOUT_ACTIVITYMAINPOLICY = 6;

  private static final int LAYOUT_ACTIVITYOTHERMUGOORTHAMLIST = 7;

  private static final int LAYOUT_ACTIVITYPALAN = 8;

  private static final int LAYOUT_ACTIVITYPALLIPALANGAL = 9;

  private static final int LAYOUT_ACTIVITYPALLIPALANGALVIEW = 10;

  private static final int LAYOUT_ACTIVITYPOOJAPAATH = 11;

  /**
   * The numbering jumps from 11 to 16. Ids 12 to 15 are given to no layout, so no lookup can yield
   * them and no case needs them.
   */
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

  /**
   * Local id 42 is skipped, so 41 is followed by 43. A gap needs no other change, because these
   * values are only compared in lookups and cases.
   */
  private static final int LAYOUT_QUOTESITEM1LAY = 43;

  private static final int LAYOUT_QUOTESITEM2LAY = 44;

  private static final int LAYOUT_SLIDERITEMLAY = 45;

  private static final int LAYOUT_STORYITEM = 46;

  private static final int LAYOUT_SUBSTORYITEM = 47;

  private static final int LAYOUT_VIRATHALAY1 = 48;

  /**
   * At 50 this is the highest id in block 0, because (50 - 1) / 50 is 0. Local id 49 is given to
   * no layout.
   */
  private static final int LAYOUT_WEBLAY1 = 50;

  /**
   * Local id 51 is the first in block 1, since (51 - 1) / 50 is 1, so its case lives in the second
   * switch.
   */
  private static final int LAYOUT_WEBLAY2 = 51;

  /**
   * moogurtham, months and activity_festival all resolve to MainActivityBinding, so a change to
   * that class's constructor affects all three layouts.
   */
  private static final int LAYOUT_MOOGURTHAM = 52;

  private static final int LAYOUT_MONTHS = 53;

  /**
   * abstract_page, custom_loading, loading_dialog_lay and base_loader_fullscreen all build
   * LoadingBinding, with the component passed first.
   */
  private static final int LAYOUT_ABSTRACTPAGE = 54;

  private static final int LAYOUT_CUSTOMLOADING = 55;

  private static final int LAYOUT_ABSTRACTHEADER = 56;

  private static final int LAYOUT_TOOLBARFOOTER = 57;

  private static final int LAYOUT_ABSTRACTWEB = 58;

  private static final int LAYOUT_TOOLBARLIST = 59;

  private static final int LAYOUT_ABSTRACTSETTINGS = 60;

  private static final int LAYOUT_ABSTRACTLIST = 61;

  private static final int LAYOUT_ACTIVITYMATCHING = 62;

  private static final int LAYOUT_BASEPROFILE = 63;

  private static final int LAYOUT_ABSTRACTTEXT = 64;

  private static final int LAYOUT_CARDITEMBASE = 65;

  private static final int LAYOUT_FOURTEXTBASE = 66;

  private static final int LAYOUT_THREETEXTBASE = 67;

  private static final int LAYOUT_WEBVIEWBASE = 68;

  private static final int LAYOUT_KALANGAL = 69;

  private static final int LAYOUT_LISTBASE = 70;

  private static final int LAYOUT_RECYCLERLAYOUT = 71;

  private static final int LAYOUT_TWOLIST = 72;

  private static final int LAYOUT_ABSTRACTINFO = 73;

  private static final int LAYOUT_STORY = 74;

  /**
   * web_lay, web_toolbar and activity_web_toolbar all build WebContentBinding, passing the view
   * first.
   */
  private static final int LAYOUT_WEBLAY = 75;

  private static final int LAYOUT_WEBTOOLBAR = 76;

  private static final int LAYOUT_ACTIVITYWEBTOOLBAR = 77;

  private static final int LAYOUT_STORYACTIVITY = 78;

  private static final int LAYOUT_FRAGMENTVIARATHAM = 79;

  private static final int LAYOUT_NOTICEDIALOG = 80;

  private static final int LAYOUT_WEBCONTENTBASE = 81;

  /**
   * 82 is the highest local id, and (82 - 1) / 50 is 1, so block 1 still holds it. Block 1 takes
   * ids up to 100; id 101 would give methodIndex 2, which has no switch.
   */
  private static final int LAYOUT_BASELOADERFULLSCREEN = 82;

  /**
   * The capacity of 51 is a starting size; the arrays grow as the entries below are put.
   * The field is public and mutable, so a put made anywhere changes which layout ids getDataBinder
   * accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Keys are R.layout resource ids and values are the local ids above. SparseIntArray.put
    // replaces an existing value for the same key, so each resource id maps to the last local id
    // put for it. The order of the puts does not affect lookups, since the array keeps its keys
    // sorted.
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
    // activity_pooja_paath gets 11 and alert_dialog, on the next line, gets 16. The unused numbers
    // between them have no effect on this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_pooja_paath, LAYOUT_ACTIVITYPOOJAPAATH);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_1_lay, LAYOUT_QUOTESITEM1LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_2_lay, LAYOUT_QUOTESITEM2LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.slider_item_lay, LAYOUT_SLIDERITEMLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.story_item, LAYOUT_STORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.sub_story_item, LAYOUT_SUBSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.viratha_lay1, LAYOUT_VIRATHALAY1);
    // web_lay1 is put with 50 and web_lay2 with 51, which places their cases in different switch
    // blocks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay1, LAYOUT_WEBLAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay2, LAYOUT_WEBLAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.moogurtham, LAYOUT_MOOGURTHAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.months, LAYOUT_MONTHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_page, LAYOUT_ABSTRACTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.custom_loading, LAYOUT_CUSTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_header, LAYOUT_ABSTRACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.toolbar_footer, LAYOUT_TOOLBARFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_web, LAYOUT_ABSTRACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.toolbar_list, LAYOUT_TOOLBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_settings, LAYOUT_ABSTRACTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_list, LAYOUT_ABSTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_matching, LAYOUT_ACTIVITYMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.base_profile, LAYOUT_BASEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_text, LAYOUT_ABSTRACTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.card_item_base, LAYOUT_CARDITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.four_text_base, LAYOUT_FOURTEXTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.three_text_base, LAYOUT_THREETEXTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_view_base, LAYOUT_WEBVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.kalangal, LAYOUT_KALANGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.list_base, LAYOUT_LISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.recycler_layout, LAYOUT_RECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.two_list, LAYOUT_TWOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.abstract_info, LAYOUT_ABSTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.story, LAYOUT_STORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_lay, LAYOUT_WEBLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_toolbar, LAYOUT_WEBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.activity_web_toolbar, LAYOUT_ACTIVITYWEBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.story_activity, LAYOUT_STORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.fragment_viaratham, LAYOUT_FRAGMENTVIARATHAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.notice_dialog, LAYOUT_NOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.web_content_base, LAYOUT_WEBCONTENTBASE);
    // All puts sit in this static block, so the table is full before any getDataBinder call; that
    // call needs an instance, which cannot exist before class initialization ends.
    INTERNAL_LAYOUT_ID_LOOKUP.put(qualetec.lanvomex.horoscope.calendar.R.layout.base_loader_fullscreen, LAYOUT_BASELOADERFULLSCREEN);
  }

  /**
   * Builds the binding for one root view. The resource id is translated to a local id. A result of
   * 0 means the layout is not one of this mapper's, and the method returns null. For a known
   * layout, the root view's tag must equal the layout's "layout/<name>_0" string, or an exception
   * is thrown. Example: R.layout.months gives local id 53. (53 - 1) / 50 is 1, so the block 1
   * switch reaches LAYOUT_MONTHS, and the tag "layout/months_0" yields a new MainActivityBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0 or a negative value, gives 0 here and skips the whole body.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local id in the table is positive, so this test admits exactly the layouts put into
    // the lookup.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check and for the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // A bound root view must carry a tag, and a null tag throws rather than returning null.
      // Since every local id in the lookup has a case, a layout id in the lookup never quietly yields a
      // null binding.
      if(tag == null) {
        // A missing tag throws RuntimeException, while a wrong tag throws IllegalArgumentException
        // in the cases below, so the two failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, starting at id 1
      final int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers local ids 1 to 50 in a single switch. A layout numbered from 51 to 100 has
      // to be added under methodIndex 1, or it reaches that block's null return instead of a
      // binding.
      if(methodIndex == 0) {
        // Each case either returns a new binding or throws, so no case falls through into the next
        // one.
        switch(localizedLayoutId) {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the IllegalArgumentException instead of causing an error of its own.
          case  LAYOUT_ACTIVITYBABYNAME: {
            // Only the "_0" tag is accepted. A root tagged "layout/months_0" that arrives here
            // fails the equals and throws below.
            if ("layout/activity_baby_name_0".equals(tag)) {
              return new ContentMainBinding(component, view);
            }
            // String concatenation shows the received tag through its toString, so the mismatching
            // value appears in the error text.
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
              // ListAppBarBindingImpl takes the view first and the component second. Argument
              // order differs between binding classes in this file and must match each class's
              // constructor.
              return new ListAppBarBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_pooja_paath is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTDIALOG: {
            if ("layout/alert_dialog_0".equals(tag)) {
              // ExitDialogBinding also takes the view before the component and is built only for
              // alert_dialog.
              return new ExitDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BABYLETTERSLISTITEM: {
            if ("layout/baby_letters_list_item_0".equals(tag)) {
              // CardFrameBinding is built here and again for card_item_base in block 1.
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
              return new ColorCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dream_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_DREAMITEM2LAY: {
            if ("layout/dream_item_2_lay_0".equals(tag)) {
              return new BackCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dream_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPANDABLELISTCHILD: {
            if ("layout/expandable_list_child_0".equals(tag)) {
              // ThreeTextBinding also serves three_text_base, and FourTextBinding in the next case
              // also serves four_text_base.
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
              // homepage_list_item_lay builds the same OtherMugoorthamListItemLayBinding as
              // other_mugoortham_list_item_lay below. The two cases differ only in the tag they
              // accept.
              return new OtherMugoorthamListItemLayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for homepage_list_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM1LAY: {
            if ("layout/important_list_item_1_lay_0".equals(tag)) {
              return new InfoRowBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for important_list_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM2LAY: {
            if ("layout/important_list_item_2_lay_0".equals(tag)) {
              return new ListItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for important_list_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_IMPORTANTLISTITEM3LAY: {
            if ("layout/important_list_item_3_lay_0".equals(tag)) {
              return new DetailItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for important_list_item_3_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYKALANGAL: {
            if ("layout/lay_kalangal_0".equals(tag)) {
              // DetailFormBinding serves lay_kalangal here and kalangal in block 1.
              return new DetailFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for lay_kalangal is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTLAYY: {
            if ("layout/list_layy_0".equals(tag)) {
              return new MainListBinding(view, component);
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
              return new ProgressBarBinding(view, component);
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
              return new NativeBannerAdBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for native_banner_ad_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_OTHERMOOGURTHAMLISTITEMONE: {
            if ("layout/other_moogurtham_list_item_one_0".equals(tag)) {
              return new CardTextBinding2(view, component);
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
              // TwentyFiveViewBinding is built here and for fragment_viaratham in block 1.
              return new TwentyFiveViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for other_viratha_lay1 is invalid. Received: " + tag);
          }
          case  LAYOUT_PALANITEM1LAY: {
            if ("layout/palan_item_1_lay_0".equals(tag)) {
              return new CardItemBinding3(view, component);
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
              return new CardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for palangal_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_PANCHANGAMLISTITEMLAY: {
            if ("layout/panchangam_list_item_lay_0".equals(tag)) {
              return new HighlightItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for panchangam_list_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_QUOTESITEM1LAY: {
            if ("layout/quotes_item_1_lay_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for quotes_item_1_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_QUOTESITEM2LAY: {
            if ("layout/quotes_item_2_lay_0".equals(tag)) {
              return new CardDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for quotes_item_2_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_SLIDERITEMLAY: {
            if ("layout/slider_item_lay_0".equals(tag)) {
              // AssetWebViewBinding serves slider_item_lay here and web_view_base in block 1, both
              // with the view first.
              return new AssetWebViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for slider_item_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_STORYITEM: {
            if ("layout/story_item_0".equals(tag)) {
              return new EventItemCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for story_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBSTORYITEM: {
            if ("layout/sub_story_item_0".equals(tag)) {
              return new ItemCardBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for sub_story_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIRATHALAY1: {
            if ("layout/viratha_lay1_0".equals(tag)) {
              return new ActivityLanvomexBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for viratha_lay1 is invalid. Received: " + tag);
          }
          // Local id 50 is the last case this switch holds. An id of 51 or more never reaches it,
          // because methodIndex is then at least 1.
          case  LAYOUT_WEBLAY1: {
            if ("layout/web_lay1_0".equals(tag)) {
              return new WebViewBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for web_lay1 is invalid. Received: " + tag);
          }
        }
        // Reached only for a block 0 local id that no case matches. Only an id added to the lookup without a matching case gets here.
        return null;
      }
      // Block 1 covers local ids 51 to 100. This layout set uses 51 to 82, and each of them has a
      // case below.
      if(methodIndex == 1) {
        // As in block 0, each case either returns a new binding or throws.
        switch(localizedLayoutId) {
          // WebBinding is built only here, with the component first.
          case  LAYOUT_WEBLAY2: {
            if ("layout/web_lay2_0".equals(tag)) {
              return new WebBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for web_lay2 is invalid. Received: " + tag);
          }
          case  LAYOUT_MOOGURTHAM: {
            if ("layout/moogurtham_0".equals(tag)) {
              // This is the same MainActivityBinding as activity_festival in block 0 and months in
              // the next case. Only the accepted tag tells the three apart.
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for moogurtham is invalid. Received: " + tag);
          }
          case  LAYOUT_MONTHS: {
            if ("layout/months_0".equals(tag)) {
              return new MainActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for months is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTPAGE: {
            if ("layout/abstract_page_0".equals(tag)) {
              // LoadingBinding is shared with custom_loading, loading_dialog_lay and
              // base_loader_fullscreen, so all four layouts yield objects of one class.
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_page is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMLOADING: {
            if ("layout/custom_loading_0".equals(tag)) {
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTHEADER: {
            if ("layout/abstract_header_0".equals(tag)) {
              // ContentActivityBinding is also built for activity_palli_palangal_view in block 0.
              return new ContentActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_header is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARFOOTER: {
            if ("layout/toolbar_footer_0".equals(tag)) {
              // ToolbarListAltBinding is shared with activity_dream_palangal_view.
              // ToolbarListImplBinding, two cases down, is shared with activity_dream_palangal.
              return new ToolbarListAltBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTWEB: {
            if ("layout/abstract_web_0".equals(tag)) {
              // ActivityMainPolicyBinding is shared with activity_main_policy in block 0.
              return new ActivityMainPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_web is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARLIST: {
            if ("layout/toolbar_list_0".equals(tag)) {
              return new ToolbarListImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTSETTINGS: {
            if ("layout/abstract_settings_0".equals(tag)) {
              // SettingsActivityBinding is also built for activity_palli_palangal in block 0.
              return new SettingsActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTLIST: {
            if ("layout/abstract_list_0".equals(tag)) {
              // ListActivityBinding, and DetailActivityBinding in the next case, each also serve a
              // block 0 layout: activity_other_mugoortham_list and activity_palan.
              return new ListActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHING: {
            if ("layout/activity_matching_0".equals(tag)) {
              return new DetailActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEPROFILE: {
            if ("layout/base_profile_0".equals(tag)) {
              // ProfileBinding is also built for activity_image_month_view in block 0.
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTTEXT: {
            if ("layout/abstract_text_0".equals(tag)) {
              return new ItemTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_text is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDITEMBASE: {
            if ("layout/card_item_base_0".equals(tag)) {
              return new CardFrameBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for card_item_base is invalid. Received: " + tag);
          }
          case  LAYOUT_FOURTEXTBASE: {
            if ("layout/four_text_base_0".equals(tag)) {
              return new FourTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for four_text_base is invalid. Received: " + tag);
          }
          case  LAYOUT_THREETEXTBASE: {
            if ("layout/three_text_base_0".equals(tag)) {
              return new ThreeTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for three_text_base is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBVIEWBASE: {
            if ("layout/web_view_base_0".equals(tag)) {
              return new AssetWebViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for web_view_base is invalid. Received: " + tag);
          }
          case  LAYOUT_KALANGAL: {
            if ("layout/kalangal_0".equals(tag)) {
              return new DetailFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for kalangal is invalid. Received: " + tag);
          }
          case  LAYOUT_LISTBASE: {
            if ("layout/list_base_0".equals(tag)) {
              // ListBinding is shared with fragment_moogurtham, and ItemListBinding in the next
              // case is shared with fragment_other_moogurtham.
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for list_base is invalid. Received: " + tag);
          }
          case  LAYOUT_RECYCLERLAYOUT: {
            if ("layout/recycler_layout_0".equals(tag)) {
              return new ItemListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_TWOLIST: {
            if ("layout/two_list_0".equals(tag)) {
              // TwoListImplBinding, and AbstractInfoBindingImpl in the next case, are each built
              // for one layout only.
              return new TwoListImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for two_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ABSTRACTINFO: {
            if ("layout/abstract_info_0".equals(tag)) {
              return new AbstractInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for abstract_info is invalid. Received: " + tag);
          }
          case  LAYOUT_STORY: {
            if ("layout/story_0".equals(tag)) {
              // AdsLayoutBinding is built only for the story layout, with the view first.
              return new AdsLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for story is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBLAY: {
            if ("layout/web_lay_0".equals(tag)) {
              // web_lay, web_toolbar and activity_web_toolbar all return WebContentBinding, yet a
              // tag from one of them is still rejected by the other two cases.
              return new WebContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for web_lay is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBTOOLBAR: {
            if ("layout/web_toolbar_0".equals(tag)) {
              return new WebContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for web_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBTOOLBAR: {
            if ("layout/activity_web_toolbar_0".equals(tag)) {
              return new WebContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_web_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_STORYACTIVITY: {
            if ("layout/story_activity_0".equals(tag)) {
              return new StoryActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for story_activity is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIARATHAM: {
            if ("layout/fragment_viaratham_0".equals(tag)) {
              return new TwentyFiveViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_viaratham is invalid. Received: " + tag);
          }
          case  LAYOUT_NOTICEDIALOG: {
            if ("layout/notice_dialog_0".equals(tag)) {
              return new NoticeDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for notice_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_WEBCONTENTBASE: {
            if ("layout/web_content_base_0".equals(tag)) {
              // WebViewBinding4 is also returned for web_lay1, the last case of block 0.
              return new WebViewBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for web_content_base is invalid. Received: " + tag);
          }
          case  LAYOUT_BASELOADERFULLSCREEN: {
            if ("layout/base_loader_fullscreen_0".equals(tag)) {
              // base_loader_fullscreen has the highest local id, 82, and is the fourth layout that
              // returns LoadingBinding.
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_loader_fullscreen is invalid. Received: " + tag);
          }
        }
        // Reached only by a block 1 local id that has no case.
        return null;
      }
    }
    // This line is reached when layoutId is unknown to the lookup, or when a local id gives
    // methodIndex 2 or more, which happens only for ids above 100.
    return null;
  }

  /**
   * Handles a layout whose root spans several views. No layout here has a case in this overload,
   * so once the checks pass it returns null for every input, known layout or not. A known layout
   * whose first view has no tag still throws, as in the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns here, before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload: 0 means the layout is not in
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Turns a root view tag into its R.layout id, the reverse of the tag check in getDataBinder. A
   * null or unknown tag gives 0, which is never a valid resource id. Example: "layout/story_0"
   * returns R.layout.story, while "layout/story_1" or "story" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // The map is only read here. All its entries come from the LayoutIds static block, which runs
    // on this first access to the nested class.
    final Integer tmpVal = LayoutIds.layoutTagToId.get(tag);
    // The null check comes before unboxing, because unboxing the null returned for a missing entry
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list holding three mapper instances on each call: the library's base adapters
   * mapper and two mappers from the net.calnero packages. Nothing is cached, so repeated calls
   * build new objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
    // A new instance of each mapper is made on every call.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new net.calnero.paytm.nativesdk.data.DataBinderMapperImpl());
    mappers.add(new net.calnero.paytm.nativesdk.main.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Gives null for every localId, whether positive, zero or negative, so this mapper never turns
   * an id into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The app's bindings declare no BR variables, so no id has a name.
    return null;
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId. As a nested static class, it is initialized
   * on first use, so the map is filled the first time getLayoutId passes a non-null tag, not when
   * the outer class loads.
   */
  public static final class LayoutIds {
    /**
     * The map is public and mutable, like the sparse array in the outer class, so any code can add
     * or replace tags. 51 is only an initial capacity, and the 76 entries below make the map grow
     * past it.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(51);

    static {
      // Each key is the "layout/<name>_0" string that the matching getDataBinder case compares
      // against, so the two literals must be edited together.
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
      layoutTagToId.put("layout/quotes_item_1_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_1_lay);
      layoutTagToId.put("layout/quotes_item_2_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.quotes_item_2_lay);
      layoutTagToId.put("layout/slider_item_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.slider_item_lay);
      layoutTagToId.put("layout/story_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.story_item);
      layoutTagToId.put("layout/sub_story_item_0", qualetec.lanvomex.horoscope.calendar.R.layout.sub_story_item);
      layoutTagToId.put("layout/viratha_lay1_0", qualetec.lanvomex.horoscope.calendar.R.layout.viratha_lay1);
      layoutTagToId.put("layout/web_lay1_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay1);
      layoutTagToId.put("layout/web_lay2_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay2);
      layoutTagToId.put("layout/moogurtham_0", qualetec.lanvomex.horoscope.calendar.R.layout.moogurtham);
      layoutTagToId.put("layout/months_0", qualetec.lanvomex.horoscope.calendar.R.layout.months);
      layoutTagToId.put("layout/abstract_page_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_page);
      layoutTagToId.put("layout/custom_loading_0", qualetec.lanvomex.horoscope.calendar.R.layout.custom_loading);
      layoutTagToId.put("layout/abstract_header_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_header);
      layoutTagToId.put("layout/toolbar_footer_0", qualetec.lanvomex.horoscope.calendar.R.layout.toolbar_footer);
      layoutTagToId.put("layout/abstract_web_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_web);
      layoutTagToId.put("layout/toolbar_list_0", qualetec.lanvomex.horoscope.calendar.R.layout.toolbar_list);
      layoutTagToId.put("layout/abstract_settings_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_settings);
      layoutTagToId.put("layout/abstract_list_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_list);
      layoutTagToId.put("layout/activity_matching_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_matching);
      layoutTagToId.put("layout/base_profile_0", qualetec.lanvomex.horoscope.calendar.R.layout.base_profile);
      layoutTagToId.put("layout/abstract_text_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_text);
      layoutTagToId.put("layout/card_item_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.card_item_base);
      layoutTagToId.put("layout/four_text_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.four_text_base);
      layoutTagToId.put("layout/three_text_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.three_text_base);
      layoutTagToId.put("layout/web_view_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_view_base);
      layoutTagToId.put("layout/kalangal_0", qualetec.lanvomex.horoscope.calendar.R.layout.kalangal);
      layoutTagToId.put("layout/list_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.list_base);
      layoutTagToId.put("layout/recycler_layout_0", qualetec.lanvomex.horoscope.calendar.R.layout.recycler_layout);
      layoutTagToId.put("layout/two_list_0", qualetec.lanvomex.horoscope.calendar.R.layout.two_list);
      layoutTagToId.put("layout/abstract_info_0", qualetec.lanvomex.horoscope.calendar.R.layout.abstract_info);
      layoutTagToId.put("layout/story_0", qualetec.lanvomex.horoscope.calendar.R.layout.story);
      layoutTagToId.put("layout/web_lay_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_lay);
      layoutTagToId.put("layout/web_toolbar_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_toolbar);
      layoutTagToId.put("layout/activity_web_toolbar_0", qualetec.lanvomex.horoscope.calendar.R.layout.activity_web_toolbar);
      layoutTagToId.put("layout/story_activity_0", qualetec.lanvomex.horoscope.calendar.R.layout.story_activity);
      layoutTagToId.put("layout/fragment_viaratham_0", qualetec.lanvomex.horoscope.calendar.R.layout.fragment_viaratham);
      layoutTagToId.put("layout/notice_dialog_0", qualetec.lanvomex.horoscope.calendar.R.layout.notice_dialog);
      layoutTagToId.put("layout/web_content_base_0", qualetec.lanvomex.horoscope.calendar.R.layout.web_content_base);
      // There are 76 entries in all, one for each LAYOUT_ constant and each lookup put in the
      // outer class.
      layoutTagToId.put("layout/base_loader_fullscreen_0", qualetec.lanvomex.horoscope.calendar.R.layout.base_loader_fullscreen);
    }
  }
}
