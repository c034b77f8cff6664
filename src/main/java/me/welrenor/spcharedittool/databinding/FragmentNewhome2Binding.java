/*
 * Binds the fragment_newhome2 layout: a top ConstraintLayout, a FrameLayout, two LinearLayouts,
 * two title TextViews, an ImageView and three plain Views. bind resolves ten children in a fixed
 * order and throws on the first missing one; inflate builds the tree and routes it through bind.
 * clDesk and the root field hold the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class FragmentNewhome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDesk;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final FrameLayout fContext;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final TextView tvAttentionTitle;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Typed as ImageView, not TextView, so text setters are unavailable without a cast.
   */
  @NonNull
  public final ImageView tvLogin;

  /**
   * vAttentionLine, vDiscoverLine and vTop are typed only as View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View vAttentionLine;

  @NonNull
  public final View vDiscoverLine;

  @NonNull
  public final View vTop;

  private FragmentNewhome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesk, @NonNull ConstraintLayout clTopLayout,
      @NonNull FrameLayout fContext, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llDiscover, @NonNull TextView tvAttentionTitle,
      @NonNull TextView tvDiscoverTitle, @NonNull ImageView tvLogin, @NonNull View vAttentionLine,
      @NonNull View vDiscoverLine, @NonNull View vTop) {
    this.rootView = rootView;
    this.clDesk = clDesk;
    this.clTopLayout = clTopLayout;
    this.fContext = fContext;
    this.llAttention = llAttention;
    this.llDiscover = llDiscover;
    this.tvAttentionTitle = tvAttentionTitle;
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.tvLogin = tvLogin;
    this.vAttentionLine = vAttentionLine;
    this.vDiscoverLine = vDiscoverLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewhome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching by hand keeps the return value the layout
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newhome2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewhome2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clDesk is the root itself, taken by cast because findChildViewById only searches below the
      // root. The cast throws ClassCastException for any other root type.
      ConstraintLayout clDesk = (ConstraintLayout) rootView;

      // Lookups set id first, so a break names the failing view. With v_attention_line missing,
      // seven lookups succeed, and v_discover_line and v_top are never checked.
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.f_context;
      FrameLayout fContext = ViewBindings.findChildViewById(rootView, id);
      if (fContext == null) {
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

      id = R.id.tv_login;
      ImageView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root object fills both the rootView and clDesk slots.
      return new FragmentNewhome2Binding((ConstraintLayout) rootView, clDesk, clTopLayout, fContext,
          llAttention, llDiscover, tvAttentionTitle, tvDiscoverTitle, tvLogin, vAttentionLine,
          vDiscoverLine, vTop);
    }
    // Converting id to its package:id/name form makes the exception message readable without the R
    // table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
