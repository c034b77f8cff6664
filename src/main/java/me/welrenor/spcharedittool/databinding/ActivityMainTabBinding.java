/*
 * Binds the activity_main_tab layout. inflate builds the tree, and bind finds, in order, a
 * FrameLayout, an ImageView and a TabViewLayout by id, then stores them with the ConstraintLayout
 * root. The first id missing from the tree stops bind with a NullPointerException that names it,
 * so every field of a returned instance is set.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.TabViewLayout;

public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fContext;

  @NonNull
  public final ImageView ivLogdingBg;

  @NonNull
  public final TabViewLayout tabBar;

  private ActivityMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fContext,
      @NonNull ImageView ivLogdingBg, @NonNull TabViewLayout tabBar) {
    this.rootView = rootView;
    this.fContext = fContext;
    this.ivLogdingBg = ivLogdingBg;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can name the exact missing view.
    int id;
    missingId: {
      id = R.id.f_context;
      FrameLayout fContext = ViewBindings.findChildViewById(rootView, id);
      if (fContext == null) {
        break missingId;
      }

      id = R.id.iv_logding_bg;
      ImageView ivLogdingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogdingBg == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabViewLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new ActivityMainTabBinding((ConstraintLayout) rootView, fContext, ivLogdingBg, tabBar);
    }
    // For example, if tab_bar is absent, f_context and iv_logding_bg are found first, id ends as
    // R.id.tab_bar, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
