/*
 * Gives typed access to the views of the place-order layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.diya_lib_layout_place_order_new,
 * optionally adds it to a parent, and passes the tree to bind. bind looks up forty-one child ids
 * in a fixed order. If all are present, it calls the private constructor, which stores each view
 * in a final field. At the first missing id it stops and throws, naming that id, and it casts the
 * root to RelativeLayout, so the layout's root element must be one.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;

/**
 * Instances hold only final view references, so each holder describes one inflated tree. Calling
 * bind twice on the same root gives two holders that point at the same view objects.
 */
public final class DiyaLibLayoutPlaceOrderNewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRootLayout, or as a
   * plain View through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind refuses to build the
   * holder while any of these views is missing.
   */
  @NonNull
  public final TextView billbreakup;

  @NonNull
  public final TextView billsummary;

  @NonNull
  public final TextView caption;

  @NonNull
  public final RelativeLayout cardPay;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView couponApply;

  /**
   * This is the one AppCompatEditText in this holder. If the view under coupon_code in the layout
   * were of another type, the assignment in bind would throw ClassCastException instead of
   * reaching the missing-view error.
   */
  @NonNull
  public final AppCompatEditText couponCode;

  @NonNull
  public final RelativeLayout couponDiscountLay;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final LinearLayout couponlay;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCodCharge;

  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final RelativeLayout layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final LinearLayout layoutRadio1;

  @NonNull
  public final LinearLayout layoutRadio2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so the caller
   * has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView productrecycler;

  @NonNull
  public final RadioButton radioButtonCod;

  @NonNull
  public final RadioButton radioButtonOnlinePay;

  @NonNull
  public final TextView saveprice;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCod;

  @NonNull
  public final TextView textCodCharge;

  @NonNull
  public final TextView textCouponDiscount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOnlinePay;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textTitleCod;

  @NonNull
  public final TextView textTitleOnlinePay;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsDiscAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalamount;

  @NonNull
  public final TextView viewAllCoupon;

  @NonNull
  public final TextView viewmore;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share the
   * TextView type, so swapping two of them in bind's call would still compile but leave fields
   * pointing at the wrong views. Keep this list and bind's call in the same order.
   */
  private DiyaLibLayoutPlaceOrderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billbreakup, @NonNull TextView billsummary, @NonNull TextView caption,
      @NonNull RelativeLayout cardPay, @NonNull TextView changeAddress,
      @NonNull TextView couponApply, @NonNull AppCompatEditText couponCode,
      @NonNull RelativeLayout couponDiscountLay, @NonNull TextView couponStatus,
      @NonNull LinearLayout couponlay, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutCodCharge,
      @NonNull RelativeLayout layoutInclude, @NonNull RelativeLayout layoutPaymentType,
      @NonNull RelativeLayout layoutProductList, @NonNull LinearLayout layoutRadio1,
      @NonNull LinearLayout layoutRadio2, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView productrecycler, @NonNull RadioButton radioButtonCod,
      @NonNull RadioButton radioButtonOnlinePay, @NonNull TextView saveprice,
      @NonNull TextView textAddress, @NonNull TextView textCod, @NonNull TextView textCodCharge,
      @NonNull TextView textCouponDiscount, @NonNull TextView textName,
      @NonNull TextView textOnlinePay, @NonNull TextView textShippingCharge,
      @NonNull TextView textTitleCod, @NonNull TextView textTitleOnlinePay,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalItemsAmount, @NonNull TextView textTotalItemsDiscAmount,
      @NonNull TextView textTotalItemsQuantity, @NonNull Toolbar toolbar,
      @NonNull TextView totalamount, @NonNull TextView viewAllCoupon, @NonNull TextView viewmore) {
    this.rootView = rootView;
    this.billbreakup = billbreakup;
    this.billsummary = billsummary;
    this.caption = caption;
    this.cardPay = cardPay;
    this.changeAddress = changeAddress;
    this.couponApply = couponApply;
    this.couponCode = couponCode;
    this.couponDiscountLay = couponDiscountLay;
    this.couponStatus = couponStatus;
    this.couponlay = couponlay;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutCodCharge = layoutCodCharge;
    this.layoutInclude = layoutInclude;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutProductList = layoutProductList;
    this.layoutRadio1 = layoutRadio1;
    this.layoutRadio2 = layoutRadio2;
    this.nestedScrollView = nestedScrollView;
    this.productrecycler = productrecycler;
    this.radioButtonCod = radioButtonCod;
    this.radioButtonOnlinePay = radioButtonOnlinePay;
    this.saveprice = saveprice;
    this.textAddress = textAddress;
    this.textCod = textCod;
    this.textCodCharge = textCodCharge;
    this.textCouponDiscount = textCouponDiscount;
    this.textName = textName;
    this.textOnlinePay = textOnlinePay;
    this.textShippingCharge = textShippingCharge;
    this.textTitleCod = textTitleCod;
    this.textTitleOnlinePay = textTitleOnlinePay;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsDiscAmount = textTotalItemsDiscAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.viewAllCoupon = viewAllCoupon;
    this.viewmore = viewmore;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so callers can use RelativeLayout
   * methods without a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached; the caller must add it to a container itself.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree, optionally attaches it, then leaves all child lookups to bind.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater uses parent only to create layout params for the
    // root. With true it would return parent instead of the new root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.diya_lib_layout_place_order_new, parent, false);
    // Attaching by hand keeps root as the value handed to bind; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree, including one inflated elsewhere, and returns a holder only
   * when every required id is found under rootView.
   */
  @NonNull
  public static DiyaLibLayoutPlaceOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each break leaves this block and skips the return, landing on the error code after it with
    // id still holding the id that failed.
    missingId: {
      // Trace: if billbreakup, billsummary and caption are found but card_pay is not, id is
      // R.id.card_pay at the break and the exception names card_pay. Any later missing view goes
      // unreported, because the search stops at the first miss.
      id = R.id.billbreakup;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // cast to the declared variable type, so a wrong widget type shows up here as
      // ClassCastException.
      TextView billbreakup = ViewBindings.findChildViewById(rootView, id);
      if (billbreakup== null) {
        break missingId;
      }

      id = R.id.billsummary;
      TextView billsummary = ViewBindings.findChildViewById(rootView, id);
      if (billsummary == null) {
        break missingId;
      }
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      // Resource ids in this layout are mostly snake_case, as card_pay, while the fields are
      // camelCase. Renaming an id in the layout means renaming the R.id reference here too, or
      // this class will not compile.
      id = R.id.card_pay;
      RelativeLayout cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }
      id = R.id.changeAddress;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }
      id = R.id.coupon_apply;
      TextView couponApply = ViewBindings.findChildViewById(rootView, id);
      if (couponApply == null) {
        break missingId;
      }
      id = R.id.coupon_code;
      AppCompatEditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }
      id = R.id.coupon_discount_lay;
      RelativeLayout couponDiscountLay = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountLay == null) {
        break missingId;
      }
      id = R.id.coupon_status;
      TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }
      id = R.id.couponlay;
      LinearLayout couponlay = ViewBindings.findChildViewById(rootView, id);
      if (couponlay == null) {
        break missingId;
      }
      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom== null) {
        break missingId;
      }
      id = R.id.layout_cod_charge;
      RelativeLayout layoutCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodCharge == null) {
        break missingId;
      }
      id = R.id.layout_include;
      RelativeLayout layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude== null) {
        break missingId;
      }
      id = R.id.layout_payment_type;
      RelativeLayout layoutPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentType== null) {
        break missingId;
      }
      id = R.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList== null) {
        break missingId;
      }
      id = R.id.layout_radio1;
      LinearLayout layoutRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio1== null) {
        break missingId;
      }
      id = R.id.layout_radio2;
      LinearLayout layoutRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio2== null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView== null) {
        break missingId;
      }
      id = R.id.productrecycler;
      RecyclerView productrecycler = ViewBindings.findChildViewById(rootView, id);
      if (productrecycler== null) {
        break missingId;
      }
      id = R.id.radio_button_cod;
      RadioButton radioButtonCod = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCod== null) {
        break missingId;
      }
      id = R.id.radio_button_online_pay;
      RadioButton radioButtonOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOnlinePay== null) {
        break missingId;
      }
      id = R.id.saveprice;
      TextView saveprice = ViewBindings.findChildViewById(rootView, id);
      if (saveprice== null) {
        break missingId;
      }
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress== null) {
        break missingId;
      }
      id = R.id.text_cod;
      TextView textCod = ViewBindings.findChildViewById(rootView, id);
      if (textCod== null) {
        break missingId;
      }
      id = R.id.text_cod_charge;
      TextView textCodCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCodCharge== null) {
        break missingId;
      }
      id = R.id.text_coupon_discount;
      TextView textCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textCouponDiscount== null) {
        break missingId;
      }
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName== null) {
        break missingId;
      }
      id = R.id.text_online_pay;
      TextView textOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (textOnlinePay == null) {
        break missingId;
      }
      id = R.id.text_shipping_charge;
      TextView textShippingCharge = ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }
      id = R.id.text_title_cod;
      TextView textTitleCod = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCod== null) {
        break missingId;
      }
      id = R.id.text_title_online_pay;
      TextView textTitleOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnlinePay== null) {
        break missingId;
      }
      id = R.id.text_total_amount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount== null) {
        break missingId;
      }
      id = R.id.text_total_items;
      TextView textTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems== null) {
        break missingId;
      }
      id = R.id.text_total_items_amount;
      TextView textTotalItemsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount== null) {
        break missingId;
      }
      id = R.id.text_total_items_disc_amount;
      TextView textTotalItemsDiscAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsDiscAmount== null) {
        break missingId;
      }
      id = R.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity== null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.totalamount;
      TextView totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount== null) {
        break missingId;
      }
      id = R.id.view_all_coupon;
      TextView viewAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCoupon== null) {
        break missingId;
      }
      id = R.id.viewmore;
      TextView viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore== null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout and throws
      // ClassCastException otherwise. The argument order must match the constructor's parameter
      // order.
      return new DiyaLibLayoutPlaceOrderNewBinding((RelativeLayout) rootView, billbreakup,
              billsummary, caption, cardPay, changeAddress, couponApply, couponCode,
              couponDiscountLay, couponStatus, couponlay, layoutAddress, layoutBottom,
              layoutCodCharge, layoutInclude, layoutPaymentType, layoutProductList, layoutRadio1,
              layoutRadio2, nestedScrollView, productrecycler, radioButtonCod, radioButtonOnlinePay,
              saveprice, textAddress, textCod, textCodCharge, textCouponDiscount, textName,
              textOnlinePay, textShippingCharge, textTitleCod, textTitleOnlinePay,
              textTotalAmount, textTotalItems, textTotalItemsAmount, textTotalItemsDiscAmount,
              textTotalItemsQuantity, toolbar, totalamount, viewAllCoupon, viewmore);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/card_pay for
    // the trace above. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so a missing view fails
    // at bind time instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRootLayout, widened to View, for callers that only need a View,
   * such as setContentView.
   */
  public @NonNull View getRoot() {
    return getRootLayout();
  }
}
