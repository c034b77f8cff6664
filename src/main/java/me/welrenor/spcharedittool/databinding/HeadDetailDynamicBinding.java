/*
 * Inflates head_detail_dynamic, or binds a tree that is already inflated, and finds seven views
 * under a ConstraintLayout root: a Banner, a CircleIndicator from the same banner library, and
 * five TextViews. Either inflate overload passes the root to bind. bind looks up the seven ids in
 * order and builds the instance only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. The instance keeps only these view references
 * and no other state.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import me.welrenor.spcharedittool.R;

public final class HeadDetailDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Found under its own id. bind does not link it to banner, so any pairing of the two is up to
   * the code using both fields.
   */
  @NonNull
  public final CircleIndicator circleCenter;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSize;

  private HeadDetailDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator circleCenter, @NonNull TextView tvBrowse, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleSize) {
    this.rootView = rootView;
    this.banner = banner;
    this.circleCenter = circleCenter;
    this.tvBrowse = tvBrowse;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleSize = tvTitleSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.head_detail_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDetailDynamicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Lookups follow the constructor's parameter order. id is set before each one, so when a break
    // leaves the block, id names the view that was missing.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.circle_center;
      CircleIndicator circleCenter = ViewBindings.findChildViewById(rootView, id);
      if (circleCenter == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_size;
      TextView tvTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of head_detail_dynamic is not a
      // ConstraintLayout.
      return new HeadDetailDynamicBinding((ConstraintLayout) rootView, banner, circleCenter,
          tvBrowse, tvContent, tvTime, tvTitle, tvTitleSize);
    }
    // For example, if tv_browse is absent, bind stops after banner and circle_center and reports
    // me.welrenor.spcharedittool:id/tv_browse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
