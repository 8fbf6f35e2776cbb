/*
 * Binds the account screen layout to typed view references. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * each required child by id and calls the private constructor only after all of them are found. A
 * caller holding an instance can therefore use every field without null checks, and a layout
 * lacking any id fails at bind time instead.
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

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutFragmentMyAccountNewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null for any instance, since bind constructs one only after
   * each lookup found a view; the fields point into the bound view tree.
   */
  @NonNull
  public final LinearLayout aboutus;

  @NonNull
  public final LinearLayout accountmenulayout;

  @NonNull
  public final LinearLayout appshare;

  @NonNull
  public final LinearLayout cancelrefund;

  /**
   * The badge fields are TextViews, unlike most menu entries here, which are LinearLayout
   * containers, so their text can be set directly.
   */
  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final LinearLayout customerSupport;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView greatingsName;

  /**
   * header is a RelativeLayout found below the root, so it is a different view from rootView even
   * though both have the same class.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final TextView logouttext;

  @NonNull
  public final LinearLayout myaddress;

  @NonNull
  public final LinearLayout mycart;

  @NonNull
  public final LinearLayout myorders;

  @NonNull
  public final LinearLayout othermenulayout;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final TextView profileMobile;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final LinearLayout rateus;

  @NonNull
  public final LinearLayout shipping;

  @NonNull
  public final LinearLayout tabsLayout;

  /**
   * Bound from a separate id, tabs_layout1, so it is a different view from tabsLayout.
   */
  @NonNull
  public final LinearLayout tabsLayout1;

  @NonNull
  public final LinearLayout termscondition;

  @NonNull
  public final LinearLayout versioncode;

  @NonNull
  public final TextView versioncodeText;

  @NonNull
  public final LinearLayout wishlist;

  @NonNull
  public final TextView wishlistBadge;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been found;
   * the parameter order must stay in step with the call at the end of bind.
   */
  private DiyaLibLayoutFragmentMyAccountNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutus, @NonNull LinearLayout accountmenulayout,
      @NonNull LinearLayout appshare, @NonNull LinearLayout cancelrefund,
      @NonNull TextView cartBadge, @NonNull LinearLayout customerSupport,
      @NonNull LinearLayout delete, @NonNull LinearLayout feedback,
      @NonNull TextView greatingsName, @NonNull RelativeLayout header,
      @NonNull LinearLayout language, @NonNull LinearLayout logout, @NonNull TextView logouttext,
      @NonNull LinearLayout myaddress, @NonNull LinearLayout mycart,
      @NonNull LinearLayout myorders, @NonNull LinearLayout othermenulayout,
      @NonNull LinearLayout privacypolicy, @NonNull TextView profileMobile,
      @NonNull ImageView profilePicture, @NonNull LinearLayout rateus,
      @NonNull LinearLayout shipping, @NonNull LinearLayout tabsLayout,
      @NonNull LinearLayout tabsLayout1, @NonNull LinearLayout termscondition,
      @NonNull LinearLayout versioncode, @NonNull TextView versioncodeText,
      @NonNull LinearLayout wishlist, @NonNull TextView wishlistBadge) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.accountmenulayout = accountmenulayout;
    this.appshare = appshare;
    this.cancelrefund = cancelrefund;
    this.cartBadge = cartBadge;
    this.customerSupport = customerSupport;
    this.delete = delete;
    this.feedback = feedback;
    this.greatingsName = greatingsName;
    this.header = header;
    this.language = language;
    this.logout = logout;
    this.logouttext = logouttext;
    this.myaddress = myaddress;
    this.mycart = mycart;
    this.myorders = myorders;
    this.othermenulayout = othermenulayout;
    this.privacypolicy = privacypolicy;
    this.profileMobile = profileMobile;
    this.profilePicture = profilePicture;
    this.rateus = rateus;
    this.shipping = shipping;
    this.tabsLayout = tabsLayout;
    this.tabsLayout1 = tabsLayout1;
    this.termscondition = termscondition;
    this.versioncode = versioncode;
    this.versioncodeText = versioncodeText;
    this.wishlist = wishlist;
    this.wishlistBadge = wishlistBadge;
  }

  /**
   * Returns the same view that was passed to bind; after inflate it is the freshly inflated tree
   * root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; if attachToParent is true, parent must be non-null, otherwise the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, which bind needs, rather
    // than the parent; attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.diya_lib_layout_fragment_my_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required id, and by then the root has already
    // been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutFragmentMyAccountNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup breaks out of the block it still names the
    // id that was missing.
    int id;
    // Labeled block used as a single exit for failures: any break skips the constructor call and
    // falls through to the error path after the block.
    missingId: {
      id = R.id.aboutus;
      // findChildViewById returns a view typed to the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than at the null check.
      LinearLayout aboutus = ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.accountmenulayout;
      LinearLayout accountmenulayout = ViewBindings.findChildViewById(rootView, id);
      if (accountmenulayout == null) {
        break missingId;
      }

      id = R.id.appshare;
      LinearLayout appshare = ViewBindings.findChildViewById(rootView, id);
      if (appshare == null) {
        break missingId;
      }

      id = R.id.cancelrefund;
      LinearLayout cancelrefund = ViewBindings.findChildViewById(rootView, id);
      if (cancelrefund == null) {
        break missingId;
      }

      // Example: if the layout has aboutus, accountmenulayout, appshare and cancelrefund but no
      // cart_badge, id is left at R.id.cart_badge, the break fires here, and the exception names
      // that id; the later ids are never checked.
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.customer_support;
      LinearLayout customerSupport = ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.greatings_name;
      TextView greatingsName = ViewBindings.findChildViewById(rootView, id);
      if (greatingsName == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logouttext;
      TextView logouttext = ViewBindings.findChildViewById(rootView, id);
      if (logouttext == null) {
        break missingId;
      }

      id = R.id.myaddress;
      LinearLayout myaddress = ViewBindings.findChildViewById(rootView, id);
      if (myaddress == null) {
        break missingId;
      }

      id = R.id.mycart;
      LinearLayout mycart = ViewBindings.findChildViewById(rootView, id);
      if (mycart == null) {
        break missingId;
      }

      id = R.id.myorders;
      LinearLayout myorders = ViewBindings.findChildViewById(rootView, id);
      if (myorders == null) {
        break missingId;
      }

      id = R.id.othermenulayout;
      LinearLayout othermenulayout = ViewBindings.findChildViewById(rootView, id);
      if (othermenulayout == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      LinearLayout privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.profile_mobile;
      TextView profileMobile = ViewBindings.findChildViewById(rootView, id);
      if (profileMobile == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.rateus;
      LinearLayout rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.shipping;
      LinearLayout shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabs_layout1;
      LinearLayout tabsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout1 == null) {
        break missingId;
      }

      id = R.id.termscondition;
      LinearLayout termscondition = ViewBindings.findChildViewById(rootView, id);
      if (termscondition == null) {
        break missingId;
      }

      id = R.id.versioncode;
      LinearLayout versioncode = ViewBindings.findChildViewById(rootView, id);
      if (versioncode == null) {
        break missingId;
      }

      id = R.id.versioncode_text;
      TextView versioncodeText = ViewBindings.findChildViewById(rootView, id);
      if (versioncodeText == null) {
        break missingId;
      }

      id = R.id.wishlist;
      LinearLayout wishlist = ViewBindings.findChildViewById(rootView, id);
      if (wishlist == null) {
        break missingId;
      }

      id = R.id.wishlist_badge;
      TextView wishlistBadge = ViewBindings.findChildViewById(rootView, id);
      if (wishlistBadge == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast also requires the root itself to be a
      // RelativeLayout, otherwise ClassCastException is thrown even though all children were
      // found.
      return new DiyaLibLayoutFragmentMyAccountNewBinding((RelativeLayout) rootView, aboutus,
          accountmenulayout, appshare, cancelrefund, cartBadge, customerSupport, delete, feedback,
          greatingsName, header, language, logout, logouttext, myaddress, mycart, myorders,
          othermenulayout, privacypolicy, profileMobile, profilePicture, rateus, shipping,
          tabsLayout, tabsLayout1, termscondition, versioncode, versioncodeText, wishlist,
          wishlistBadge);
    }
    // Resolves the numeric id to its full resource name, in package:type/entry form, so the
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id therefore surfaces here as NullPointerException rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
