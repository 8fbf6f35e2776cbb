/*
 * Gives typed, non-null access to the views of the diya_layout_myorder_view layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind, which
 * can also be called directly on a root inflated elsewhere. bind resolves each view by resource id
 * in a fixed order, takes parentLayout from the root itself, and either returns a fully populated
 * instance or throws at the first id it cannot find. All fields are final and assigned once in the
 * private constructor, so a binding never changes after bind returns. Several ids (card_send_otp,
 * layout_menu, layout_warning, recyclerView, toolbar and the three warning ids) are the same ones
 * DiyaLayoutMyorderBinding looks up, but the two bindings share no state.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.timeline_view.DiyaLibTimelineView;

public final class DiyaLayoutMyorderViewBinding {
  /**
   * Exposed through getRoot(). bind assigns the same root to parentLayout as well, so getRoot()
   * and parentLayout are always one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this one is set from a lookup that bind requires, so it is
   * never null on a constructed instance. A view of the wrong class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView cardInvoice;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final CardView cardTrack;

  @NonNull
  public final CardView cardViewProducts;

  /**
   * The dispatch fields, together with orderdatetime, ordersubtext and ordertext, are typed as
   * AppCompatTextView rather than TextView. The views with these ids must therefore be
   * AppCompatTextView instances or subclasses, or bind fails on the cast.
   */
  @NonNull
  public final AppCompatTextView dispatchdate;

  @NonNull
  public final AppCompatTextView dispatchsubtitle;

  @NonNull
  public final AppCompatTextView dispatchtitle;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under image_loading is accepted.
   */
  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutOrderDetails;

  @NonNull
  public final RelativeLayout layoutProduct;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutTrack;

  /**
   * Typed as LinearLayout, unlike the other layout_ fields, which are RelativeLayout. The view
   * with id layout_track_id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTrackId;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final AppCompatTextView orderdatetime;

  @NonNull
  public final AppCompatTextView ordersubtext;

  @NonNull
  public final AppCompatTextView ordertext;

  /**
   * Not found by id: it holds the root view itself, which bind casts to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textInvoice;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textPincode;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  @NonNull
  public final TextView textTrack;

  @NonNull
  public final TextView textTrackId;

  /**
   * Both timeline fields must resolve to DiyaLibTimelineView instances, under ids timelineView1
   * and timelineView2.
   */
  @NonNull
  public final DiyaLibTimelineView timelineView1;

  @NonNull
  public final DiyaLibTimelineView timelineView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Private, and called only from bind after every lookup succeeded. Many parameters share a type,
   * such as the run of TextViews, so two arguments swapped in bind's return statement would still
   * compile but would wire the wrong views. Keep the argument order there in step with this
   * parameter list.
   */
  private DiyaLayoutMyorderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInvoice, @NonNull CardView cardSendOtp, @NonNull CardView cardTrack,
      @NonNull CardView cardViewProducts, @NonNull AppCompatTextView dispatchdate,
      @NonNull AppCompatTextView dispatchsubtitle, @NonNull AppCompatTextView dispatchtitle,
      @NonNull ImageView imageLoading, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutInclude, @NonNull RelativeLayout layoutMenu,
      @NonNull RelativeLayout layoutOrderDetails, @NonNull RelativeLayout layoutProduct,
      @NonNull RelativeLayout layoutProgress, @NonNull RelativeLayout layoutTrack,
      @NonNull LinearLayout layoutTrackId, @NonNull RelativeLayout layoutWarning,
      @NonNull AppCompatTextView orderdatetime, @NonNull AppCompatTextView ordersubtext,
      @NonNull AppCompatTextView ordertext, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textAddress,
      @NonNull TextView textDateTime, @NonNull TextView textInvoice, @NonNull TextView textName,
      @NonNull TextView textNumber, @NonNull TextView textOrderId, @NonNull TextView textPincode,
      @NonNull TextView textShippingCharge, @NonNull TextView textStatus,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalItemsAmount, @NonNull TextView textTotalItemsQuantity,
      @NonNull TextView textTrack, @NonNull TextView textTrackId,
      @NonNull DiyaLibTimelineView timelineView1, @NonNull DiyaLibTimelineView timelineView2,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView warningImageView,
      @NonNull TextView warningText, @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardInvoice = cardInvoice;
    this.cardSendOtp = cardSendOtp;
    this.cardTrack = cardTrack;
    this.cardViewProducts = cardViewProducts;
    this.dispatchdate = dispatchdate;
    this.dispatchsubtitle = dispatchsubtitle;
    this.dispatchtitle = dispatchtitle;
    this.imageLoading = imageLoading;
    this.layoutAddress = layoutAddress;
    this.layoutInclude = layoutInclude;
    this.layoutMenu = layoutMenu;
    this.layoutOrderDetails = layoutOrderDetails;
    this.layoutProduct = layoutProduct;
    this.layoutProgress = layoutProgress;
    this.layoutTrack = layoutTrack;
    this.layoutTrackId = layoutTrackId;
    this.layoutWarning = layoutWarning;
    this.orderdatetime = orderdatetime;
    this.ordersubtext = ordersubtext;
    this.ordertext = ordertext;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.textAddress = textAddress;
    this.textDateTime = textDateTime;
    this.textInvoice = textInvoice;
    this.textName = textName;
    this.textNumber = textNumber;
    this.textOrderId = textOrderId;
    this.textPincode = textPincode;
    this.textShippingCharge = textShippingCharge;
    this.textStatus = textStatus;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
    this.textTrack = textTrack;
    this.textTrackId = textTrackId;
    this.timelineView1 = timelineView1;
    this.timelineView2 = timelineView2;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutMyorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutMyorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, because true would make the
    // inflater return the parent rather than the inflated root. The parent is used only for layout
    // params, and attaching is done by addView below so that bind gets the root.
    View root = inflater.inflate(R.layout.diya_layout_myorder_view, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutMyorderViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id just tried. Lookups go in field order, so if card_track and text_status are both
    // absent, the message names card_track, which is checked first.
    missingId: {
      id = R.id.card_invoice;
      CardView cardInvoice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInvoice == null) {
        break missingId;
      }

      id = R.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.card_track;
      CardView cardTrack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTrack == null) {
        break missingId;
      }

      id = R.id.card_view_products;
      CardView cardViewProducts = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewProducts == null) {
        break missingId;
      }

      id = R.id.dispatchdate;
      // id is reassigned before each lookup so that, if this one fails, the error names
      // dispatchdate rather than the previous id.
      AppCompatTextView dispatchdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchdate == null) {
        break missingId;
      }

      id = R.id.dispatchsubtitle;
      AppCompatTextView dispatchsubtitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchsubtitle == null) {
        break missingId;
      }

      id = R.id.dispatchtitle;
      AppCompatTextView dispatchtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dispatchtitle == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_include;
      RelativeLayout layoutInclude = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_order_details;
      RelativeLayout layoutOrderDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetails == null) {
        break missingId;
      }

      id = R.id.layout_product;
      RelativeLayout layoutProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_track;
      RelativeLayout layoutTrack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTrack == null) {
        break missingId;
      }

      id = R.id.layout_track_id;
      LinearLayout layoutTrackId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackId == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.orderdatetime;
      AppCompatTextView orderdatetime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderdatetime == null) {
        break missingId;
      }

      id = R.id.ordersubtext;
      AppCompatTextView ordersubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordersubtext == null) {
        break missingId;
      }

      id = R.id.ordertext;
      AppCompatTextView ordertext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ordertext == null) {
        break missingId;
      }

      // id is not updated here because no lookup happens. A root that is not a RelativeLayout
      // throws ClassCastException here, after the lookups above have succeeded and before the ones
      // below run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // From here on, a missing view is again reported through id, so the error names the first
      // absent id from this point.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_date_time;
      TextView textDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_invoice;
      TextView textInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInvoice == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_order_id;
      TextView textOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.text_pincode;
      TextView textPincode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPincode == null) {
        break missingId;
      }

      id = R.id.text_shipping_charge;
      TextView textShippingCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }

      // The text_ lookups run in the same alphabetical order as the fields, so the id reported for
      // several missing views is the first of them in that order.
      id = R.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      TextView textTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_total_items;
      TextView textTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems == null) {
        break missingId;
      }

      id = R.id.text_total_items_amount;
      TextView textTotalItemsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount == null) {
        break missingId;
      }

      id = R.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity == null) {
        break missingId;
      }

      id = R.id.text_track;
      TextView textTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTrack == null) {
        break missingId;
      }

      id = R.id.text_track_id;
      TextView textTrackId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTrackId == null) {
        break missingId;
      }

      // R.id.timelineView1 is a constant from the layout resources; renaming the id in the layout
      // breaks this reference at build time rather than at run time.
      id = R.id.timelineView1;
      DiyaLibTimelineView timelineView1 =
          (DiyaLibTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView1 == null) {
        break missingId;
      }

      id = R.id.timelineView2;
      DiyaLibTimelineView timelineView2 =
          (DiyaLibTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_imageView;
      AppCompatImageView warningImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, since the same cast already succeeded for parentLayout.
      // The arguments follow the constructor's parameter order one for one.
      return new DiyaLayoutMyorderViewBinding((RelativeLayout) rootView, cardInvoice, cardSendOtp,
          cardTrack, cardViewProducts, dispatchdate, dispatchsubtitle, dispatchtitle, imageLoading,
          layoutAddress, layoutInclude, layoutMenu, layoutOrderDetails, layoutProduct,
          layoutProgress, layoutTrack, layoutTrackId, layoutWarning, orderdatetime, ordersubtext,
          ordertext, parentLayout, recyclerView, textAddress, textDateTime, textInvoice, textName,
          textNumber, textOrderId, textPincode, textShippingCharge, textStatus, textTotalAmount,
          textTotalItems, textTotalItemsAmount, textTotalItemsQuantity, textTrack, textTrackId,
          timelineView1, timelineView2, toolbar, warningImageView, warningText, warningTextClick);
    }
    // Reached only through a break, so id is the first id in lookup order whose view was absent.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for any root that lacks one of the required ids, for
    // example one with no view under warning_text_click.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
