/*
 * Gives typed access to the ad_detail_item layout: two RecyclerViews and two TextViews under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which finds the
 * four children by id in order and throws naming the first one missing.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class AdDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTabDetailsAd;

  @NonNull
  public final RecyclerView rvTapAd;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvMore;

  private AdDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTabDetailsAd, @NonNull RecyclerView rvTapAd,
      @NonNull TextView tvAdTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvTabDetailsAd = rvTabDetailsAd;
    this.rvTapAd = rvTapAd;
    this.tvAdTitle = tvAdTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; attaching, when requested, needs
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.ad_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run rv_tab_details_ad, rv_tap_ad, tv_ad_title, tv_more, and id keeps the last one
    // tried, so if rv_tap_ad and tv_more are both absent the error names rv_tap_ad.
    missingId: {
      id = R.id.rv_tab_details_ad;
      RecyclerView rvTabDetailsAd = ViewBindings.findChildViewById(rootView, id);
      if (rvTabDetailsAd == null) {
        break missingId;
      }

      id = R.id.rv_tap_ad;
      RecyclerView rvTapAd = ViewBindings.findChildViewById(rootView, id);
      if (rvTapAd == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdDetailItemBinding((ConstraintLayout) rootView, rvTabDetailsAd, rvTapAd,
          tvAdTitle, tvMore);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
