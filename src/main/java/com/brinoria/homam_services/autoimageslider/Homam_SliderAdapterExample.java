/*
 * Shows slider banner items as images in an auto-scrolling slider and routes taps on them. The
 * item list is changed by addItem, deleteItem, renewItems and clearItem, and getCount and
 * onBindViewHolder read from it. onBindViewHolder loads each image with Glide into the holder made
 * by onCreateViewHolder and attaches a click handler. A tap on a single_view.php link stores
 * language, campaign and service values in shared preferences and opens Homam_View_more with the
 * product id. Links on the three listed hosts open an activity found by class name, and other
 * links open in custom tabs.
 */
package com.brinoria.homam_services.autoimageslider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.model.Homam_GetHome;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class Homam_SliderAdapterExample
    extends Homam_SliderViewAdapter<Homam_SliderAdapterExample.SliderAdapterVH> {
  /**
   * Not final because renewItems swaps in the caller's own list, so later addItem, deleteItem and
   * clearItem calls change that same list.
   */
  private List<Homam_GetHome.Slider> slider;
  private final Context context;

  private Homam_SharedPreference prefs;

  public Homam_SliderAdapterExample(Context context) {
    this.context = context;
    this.slider = new ArrayList<>();
    this.prefs = new Homam_SharedPreference();
  }

  public final void addItem(Homam_GetHome.Slider sliderItem) {
    this.slider.add(sliderItem);
    this.notifyDataSetChanged();
  }

  public final void deleteItem(int position) {
    // As with List.remove, a position outside 0..size-1 throws IndexOutOfBoundsException.
    this.slider.remove(position);
    this.notifyDataSetChanged();
  }

  public final void renewItems(List<Homam_GetHome.Slider> slider) {
    this.slider = slider;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
    Homam_GetHome.Slider sliderItem = this.slider.get(position);
    // One drawable serves both as the placeholder during loading and as the error image, so a
    // pending or failed load still shows a picture.
    int placeholder = R.drawable.homam_sivanphoto;
    Glide.with(viewHolder.itemView).load(sliderItem.getSliderImage())
        .placeholder(placeholder).error(placeholder).centerCrop()
        .into(viewHolder.getImageViewBackground());
    viewHolder.itemView.setOnClickListener(v -> onSliderClick(sliderItem, this, v));
  }

  @Override
  public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_layout_image_slider_item, null);
    return new SliderAdapterVH(inflate);
  }

  private static final void onSliderClick(Homam_GetHome.Slider sliderItem, Homam_SliderAdapterExample adapter, View v) {
    Homam_Utils utils = Homam_Utils.INSTANCE;
    Context context = v.getContext();
    if (!utils.isNetworkAvailable(context)) {
      Homam_Utils.toast_center(v.getContext(), "Check your internet connection");
    }
    System.out.println("=== image url : " + sliderItem.getClickImage());
    String clickImage = sliderItem.getClickImage();
    if (clickImage.contains("single_view.php?id")) {
      String productId = "";
      String campaign;
      String language;
      if (clickImage.trim().length() > 0) {
        campaign = "";
        language = "";
        // The link's "&"-separated parts carry the product id, the campaign and the language
        for (String part : clickImage.split("&", -1)) {
          System.out.println("== shop url : " + part);
          if (part.contains("single_view.php?id")) {
            String idPart = part.substring(part.indexOf("id=", 6)).trim();
            productId = Pattern.compile("id=").matcher(idPart.trim()).replaceAll("");
          } else if (part.contains("c=")) {
            campaign = Pattern.compile("c=").matcher(part.trim()).replaceAll("");
          } else if (part.contains("lang=")) {
            language = Pattern.compile("lang=").matcher(part.trim()).replaceAll("");
          }
        }
      } else {
        language = "";
        campaign = "";
      }
      System.out.println("== shop pro_id : " + productId);
      System.out.println("== shop c : " + campaign);
      System.out.println("== shop lang : " + language);

      if (language.trim().length() != 0) {
        // A language from the link is only stored when none has been chosen yet
        String storedLanguage = adapter.prefs.getString(context, "language");
        if (storedLanguage.trim().length() == 0) {
          adapter.prefs.putString(context, "language", language);
        }
      } else {
        // With no language in the link, the stored language is overwritten by the app's meta-data
        // value, which is turned into text by concatenation.
        adapter.prefs.putString(context, "language",
            "" + Homam_Utils.getContentFromMetaData(context, "app_language_id_homam"));
      }

      if (campaign.trim().length() != 0) {
        adapter.prefs.putString(context, "USER_CAMPAIGN", "" + campaign);
      }

      // A parsed product id takes priority: the raw link opens in custom tabs only when no id was
      // found.
      if (productId.trim().length() != 0) {
        adapter.prefs.putString(adapter.context, "service", productId);
        Intent intent = new Intent(v.getContext(), Homam_View_more.class);
        intent.putExtra("activity_from", "from_slider");
        intent.putExtra("product_id", "" + productId);
        v.getContext().startActivity(intent);
        return;
      }
      utils.custom_tabs(context, clickImage);
      return;
    }

    // A link that names none of these hosts opens in custom tabs. Any other link goes to an
    // activity class looked up by name, which receives the whole link as "urllink".
    if (!clickImage.contains("store-one.example")
        && !clickImage.contains("store-two.example")
        && !clickImage.contains("shop-three.example")) {
      utils.custom_tabs(context, clickImage);
      return;
    }

    Intent intent = new Intent(v.getContext(),
        utils.getOpenActivity(v.getContext(), "brinoria.homam_library.Homam_Main_Class_diya"));
    intent.putExtra("urllink", "" + sliderItem.getClickImage());
    v.getContext().startActivity(intent);
  }

  public final void clearItem() {
    // Unlike the other mutators, this does not call notifyDataSetChanged, so the slider only
    // updates after a later notify.
    this.slider.clear();
  }

  @Override
  public int getCount() {
    return this.slider.size();
  }

  public final Homam_SharedPreference getPrefs() {
    return this.prefs;
  }

  public final void setPrefs(Homam_SharedPreference prefs) {
    this.prefs = prefs;
  }

  public final class SliderAdapterVH extends Homam_SliderViewAdapter.ViewHolder {
    private ImageView imageViewBackground;

    public SliderAdapterVH(View itemView) {
      super(itemView);
      // The image view is found once when the holder is created, so binding does not search the
      // layout again each time.
      imageViewBackground = (ImageView) itemView.findViewById(R.id.iv_auto_image_slider);
    }

    public final ImageView getImageViewBackground() {
      return imageViewBackground;
    }

    public final void setImageViewBackground(ImageView imageViewBackground) {
      this.imageViewBackground = imageViewBackground;
    }
  }
}
