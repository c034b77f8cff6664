/*
 * Binds the layout_null layout: a FrameLayout root with a LinearLayout and a TextView inside it.
 * Besides standalone inflation, FragmentDiscoverListBinding calls bind on its ll_null child, so
 * that child must have the same shape as this layout.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class LayoutNullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNullLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutNullBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNullLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNullLayout = llNullLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids are searched only beneath the given root, so when nested, tv_title resolves inside
    // the ll_null view even if other views elsewhere share that id.
    missingId: {
      id = R.id.ll_null_layout;
      LinearLayout llNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNullLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; when this binding is nested, the ll_null view itself
      // must be a FrameLayout.
      return new LayoutNullBinding((FrameLayout) rootView, llNullLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
