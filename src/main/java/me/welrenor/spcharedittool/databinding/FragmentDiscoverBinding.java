/*
 * Binds the fragment_discover layout. inflate builds the tree, and bind resolves ten child views
 * by id in a fixed order: a FrameLayout, three ImageViews, two LinearLayouts, two TextViews and
 * two plain Views. It then stores them with the LinearLayout root. The lookups stop at the first
 * id not found, which is reported through a NullPointerException carrying its resource name. The
 * constructor is private and called only from bind, so a returned instance has all ten fields
 * non-null.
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

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fContext;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddDetail;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final TextView tvAttentionTitle;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Typed only as View, so code that needs a more specific class must cast it itself.
   */
  @NonNull
  public final View vAttentionLine;

  @NonNull
  public final View vDiscoverLine;

  /**
   * Reached only from bind, after all ten lookups have returned views.
   */
  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fContext,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddDetail, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llDiscover,
      @NonNull TextView tvAttentionTitle, @NonNull TextView tvDiscoverTitle,
      @NonNull View vAttentionLine, @NonNull View vDiscoverLine) {
    this.rootView = rootView;
    this.fContext = fContext;
    this.ivAdd = ivAdd;
    this.ivAddDetail = ivAddDetail;
    this.ivSearch = ivSearch;
    this.llAttention = llAttention;
    this.llDiscover = llDiscover;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.vAttentionLine = vAttentionLine;
    this.vDiscoverLine = vDiscoverLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies layout params, and
    // addView below attaches.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Assigned before each of the ten lookups, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.f_context;
      FrameLayout fContext = ViewBindings.findChildViewById(rootView, id);
      if (fContext == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_detail;
      ImageView ivAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDetail == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_discover;
      LinearLayout llDiscover = ViewBindings.findChildViewById(rootView, id);
      if (llDiscover == null) {
        break missingId;
      }

      id = R.id.tv_attention_title;
      TextView tvAttentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTitle == null) {
        break missingId;
      }

      id = R.id.tv_discover_title;
      TextView tvDiscoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTitle == null) {
        break missingId;
      }

      id = R.id.v_attention_line;
      View vAttentionLine = ViewBindings.findChildViewById(rootView, id);
      if (vAttentionLine == null) {
        break missingId;
      }

      id = R.id.v_discover_line;
      View vDiscoverLine = ViewBindings.findChildViewById(rootView, id);
      if (vDiscoverLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new FragmentDiscoverBinding((LinearLayout) rootView, fContext, ivAdd, ivAddDetail,
          ivSearch, llAttention, llDiscover, tvAttentionTitle, tvDiscoverTitle, vAttentionLine,
          vDiscoverLine);
    }
    // For example, if the layout lacks ll_discover, the four views before it and ll_attention are
    // found, and id ends as R.id.ll_discover. The thrown message names that id, and the last four
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
