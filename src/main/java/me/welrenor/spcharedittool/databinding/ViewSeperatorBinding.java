/*
 * Holds typed references to the view_seperator layout: an ImageView and a plain View inside a
 * LinearLayout root. The inflate methods create the tree and call bind. bind checks iv_icon and
 * then view_line, and throws a NullPointerException naming whichever is missing first.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ViewSeperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * viewLine is typed as plain View, so the binding accepts a view of any class under the
   * view_line id.
   */
  @NonNull
  public final View viewLine;

  private ViewSeperatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that only when attachToParent is true,
    // and it requires parent to be non-null then.
    View root = inflater.inflate(R.layout.view_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeperatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both children were found. The cast requires the layout's root to be a LinearLayout, or a
      // ClassCastException is thrown here.
      return new ViewSeperatorBinding((LinearLayout) rootView, ivIcon, viewLine);
    }
    // With both views missing, id still holds iv_icon, because the block is left at the first
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
