/*
 * Gives typed, non-null access to the fourteen named views of a story status layout, including a
 * custom DiyaLibStoryStatusView, a ViewPager2, and several image, text and layout views. inflate
 * builds the tree from its layout and passes the root to bind. bind looks up each child by id in
 * one fixed chain and either returns a binding holding all of them or throws for the first one
 * missing. The root itself must be a RelativeLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.statusview.DiyaLibStoryStatusView;

/**
 * Instances are made only through bind, because the constructor is private, and every field is
 * final and set once there.
 */
public final class DiyaLibLayoutStoryStatusHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appBarLay;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSend;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final RelativeLayout storyStatusToolbar;

  /**
   * Typed as the library's own DiyaLibStoryStatusView, so the view with this id must be that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final DiyaLibStoryStatusView storyStatusView;

  @NonNull
  public final TextView textViewOpenUrl;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView textviewreadmore;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Inflates with no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static DiyaLibLayoutStoryStatusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutStoryStatusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_story_status_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Private so that only bind, after finding all fourteen children, can create an instance.
   */
  private DiyaLibLayoutStoryStatusHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appBarLay, @NonNull ImageView imageViewSend,
      @NonNull ImageView imageViewShare, @NonNull ImageView imageback,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutSend,
      @NonNull LinearLayout layoutShare, @NonNull AppCompatTextView statusTitle,
      @NonNull RelativeLayout storyStatusToolbar, @NonNull DiyaLibStoryStatusView storyStatusView,
      @NonNull TextView textViewOpenUrl, @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView textviewreadmore, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLay = appBarLay;
    this.imageViewSend = imageViewSend;
    this.imageViewShare = imageViewShare;
    this.imageback = imageback;
    this.layoutBottom = layoutBottom;
    this.layoutSend = layoutSend;
    this.layoutShare = layoutShare;
    this.statusTitle = statusTitle;
    this.storyStatusToolbar = storyStatusToolbar;
    this.storyStatusView = storyStatusView;
    this.textViewOpenUrl = textViewOpenUrl;
    this.textview = textview;
    this.textviewreadmore = textviewreadmore;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DiyaLibLayoutStoryStatusHomeBinding bind(@NonNull View view) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id = R.id.app_bar_lay;
    // Lookups go in a fixed order from app_bar_lay to viewPager2, and each nested if runs only
    // after the previous view was found.
    LinearLayout appBarLay = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (appBarLay != null) {
      id = R.id.imageViewSend;
      ImageView imageViewSend = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imageViewSend != null) {
        id = R.id.imageViewShare;
        ImageView imageViewShare = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageViewShare != null) {
          id = R.id.imageback;
          ImageView imageback = (ImageView) ViewBindings.findChildViewById(view, id);
          if (imageback != null) {
            id = R.id.layoutBottom;
            RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (layoutBottom != null) {
              id = R.id.layoutSend;
              LinearLayout layoutSend = (LinearLayout) ViewBindings.findChildViewById(view, id);
              if (layoutSend != null) {
                id = R.id.layoutShare;
                LinearLayout layoutShare = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layoutShare != null) {
                  id = R.id.status_title;
                  // Each cast assumes the view type declared in the layout; a view of another type
                  // throws ClassCastException instead of giving null.
                  AppCompatTextView statusTitle =
                      (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                  if (statusTitle != null) {
                    id = R.id.storyStatusToolbar;
                    RelativeLayout storyStatusToolbar =
                        (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (storyStatusToolbar != null) {
                      id = R.id.storyStatusView;
                      DiyaLibStoryStatusView storyStatusView =
                          (DiyaLibStoryStatusView) ViewBindings.findChildViewById(view, id);
                      if (storyStatusView != null) {
                        id = R.id.textViewOpenUrl;
                        TextView textViewOpenUrl = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textViewOpenUrl != null) {
                          id = R.id.textview;
                          AppCompatTextView textview =
                              (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                          if (textview != null) {
                            id = R.id.textviewreadmore;
                            AppCompatTextView textviewreadmore =
                                (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (textviewreadmore != null) {
                              id = R.id.viewPager2;
                              ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                              if (viewPager2 != null) {
                                // Reached only when all fourteen lookups succeeded; the root is
                                // cast to RelativeLayout here.
                                return new DiyaLibLayoutStoryStatusHomeBinding((RelativeLayout) view,
                                    appBarLay, imageViewSend, imageViewShare, imageback,
                                    layoutBottom, layoutSend, layoutShare, statusTitle,
                                    storyStatusToolbar, storyStatusView, textViewOpenUrl, textview,
                                    textviewreadmore, viewPager2);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names the lookup that failed. For example, if appBarLay and imageViewSend are found but
    // imageViewShare is null, id was last set to R.id.imageViewShare, so the message names that
    // resource and none of the later eleven lookups run.
    String resourceName = view.getResources().getResourceName(id);
    // The error is a NullPointerException with the resource name appended, so the whole inflate or
    // bind call fails instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
