/*
 * Holds typed references to the view_open_main_ui layout: a nested ItemUiViewBallBinding for an
 * included layout, a LinearLayout, four TextViews, and the ConstraintLayout root itself. The
 * inflate overloads build the tree and pass it to bind. bind resolves the included view and binds
 * it first, then checks the remaining ids in order. If one is missing, it throws a
 * NullPointerException naming the first such id.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ViewOpenMainUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemUiViewBallBinding included;

  /**
   * llAllLayout is the root view itself, so it is always the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout llAllLayout;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvOpenRecord;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvOpenVideo;

  @NonNull
  public final TextView tvPeriods;

  private ViewOpenMainUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUiViewBallBinding included, @NonNull ConstraintLayout llAllLayout,
      @NonNull LinearLayout llView, @NonNull TextView tvOpenRecord, @NonNull TextView tvOpenTitle,
      @NonNull TextView tvOpenVideo, @NonNull TextView tvPeriods) {
    this.rootView = rootView;
    this.included = included;
    this.llAllLayout = llAllLayout;
    this.llView = llView;
    this.tvOpenRecord = tvOpenRecord;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOpenVideo = tvOpenVideo;
    this.tvPeriods = tvPeriods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenMainUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenMainUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, and addView below is the only
    // attaching step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_open_main_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenMainUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything
      // ItemUiViewBallBinding.bind throws surfaces before ll_view and the later ids are checked.
      ItemUiViewBallBinding binding_included = ItemUiViewBallBinding.bind(included);

      // There is no lookup or null check here, because this id belongs to the root. A search that
      // starts below the root would not find it, so the root is cast instead.
      ConstraintLayout llAllLayout = (ConstraintLayout) rootView;

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_open_record;
      TextView tvOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenRecord == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_video;
      TextView tvOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVideo == null) {
        break missingId;
      }

      id = R.id.tv_periods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      // rootView is cast twice to the same ConstraintLayout: once as the root and once as
      // llAllLayout. A root of any other type has already failed at the earlier cast.
      return new ViewOpenMainUiBinding((ConstraintLayout) rootView, binding_included, llAllLayout,
          llView, tvOpenRecord, tvOpenTitle, tvOpenVideo, tvPeriods);
    }
    // The break leaves id at the first unresolved id. Since the root needs no lookup, only
    // included, ll_view and the four TextView ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
