/*
 * Holds typed references to the views of the view_multi_vertical layout: an ImageView, two
 * LinearLayouts and a SeperatorView under a FrameLayout root. Both inflate overloads build the
 * view tree from the layout resource and then hand it to bind. bind looks up each child by id and
 * creates the instance only when all four are present. Otherwise it throws an exception that names
 * the first id it could not find.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.SeperatorView;

public final class ViewMultiVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SeperatorView seperatorView;

  /**
   * The constructor is private so that instances come only from bind, after each reference has
   * been checked to be non-null.
   */
  private ViewMultiVerticalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llAllLayout, @NonNull LinearLayout llLayout,
      @NonNull SeperatorView seperatorView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAllLayout = llAllLayout;
    this.llLayout = llLayout;
    this.seperatorView = seperatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root takes its layout parameters from parent
    // without being added to it. The addView call below does the attaching instead. If
    // attachToParent is true, parent must be non-null, or that call fails.
    View root = inflater.inflate(R.layout.view_multi_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiVerticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_all_layout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      SeperatorView seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      return new ViewMultiVerticalBinding((FrameLayout) rootView, ivBg, llAllLayout, llLayout,
          seperatorView);
    }
    // getResourceName turns the numeric id left by the failed check into its full resource name,
    // for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
