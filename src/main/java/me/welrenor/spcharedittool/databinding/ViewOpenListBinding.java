/*
 * Holds typed references to the view_open_list layout: an ImageView, a LinearLayout, a
 * SeperatorView and a TextView under a FrameLayout root. Inflating goes through the two inflate
 * overloads and always ends in bind. bind checks each child id in a fixed order and builds the
 * binding only if all four are found.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.SeperatorView;

public final class ViewOpenListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ivBg and the other public fields are final and set only by the constructor, so callers read
   * the views directly but cannot reassign them.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final SeperatorView seperatorView;

  @NonNull
  public final TextView tvTitle;

  private ViewOpenListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llAllLayout, @NonNull SeperatorView seperatorView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llAllLayout = llAllLayout;
    this.seperatorView = seperatorView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while keeping the
    // decision to attach in the addView step below.
    View root = inflater.inflate(R.layout.view_open_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_bg, ll_all_layout, seperator_view, tv_title. The first one
    // that returns null decides which id the exception reports.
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

      id = R.id.seperator_view;
      SeperatorView seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Changing the root element type in the
      // layout breaks this line with a ClassCastException.
      return new ViewOpenListBinding((FrameLayout) rootView, ivBg, llAllLayout, seperatorView,
          tvTitle);
    }
    // getResourceName gives the full resource name for the id that failed, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
