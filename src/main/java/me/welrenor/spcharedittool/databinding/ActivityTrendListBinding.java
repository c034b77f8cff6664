/*
 * Connects the activity_trend_list layout to typed fields: inflate builds the views and passes the
 * root to bind, which looks up twelve required children in a fixed order and throws at the first
 * one missing. The root is a LinearLayout, so getRoot and the cast in bind use that type. No child
 * is wrapped in a nested binding; every field holds the view as found.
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
import androidx.viewpager2.widget.ViewPager2;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.DrawableCenterTextView;
import me.welrenor.spcharedittool.view.SelectTextView;

public final class ActivityTrendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SelectTextView stvColorWave;

  @NonNull
  public final SelectTextView stvHead;

  @NonNull
  public final SelectTextView stvLottery;

  @NonNull
  public final SelectTextView stvShengxiao;

  @NonNull
  public final SelectTextView stvTail;

  @NonNull
  public final SelectTextView stvWuxing;

  @NonNull
  public final DrawableCenterTextView tvSort;

  @NonNull
  public final DrawableCenterTextView tvTime;

  @NonNull
  public final DrawableCenterTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed.
   */
  private ActivityTrendListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull SelectTextView stvColorWave,
      @NonNull SelectTextView stvHead, @NonNull SelectTextView stvLottery,
      @NonNull SelectTextView stvShengxiao, @NonNull SelectTextView stvTail,
      @NonNull SelectTextView stvWuxing, @NonNull DrawableCenterTextView tvSort,
      @NonNull DrawableCenterTextView tvTime, @NonNull DrawableCenterTextView tvTitle,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.stvColorWave = stvColorWave;
    this.stvHead = stvHead;
    this.stvLottery = stvLottery;
    this.stvShengxiao = stvShengxiao;
    this.stvTail = stvTail;
    this.stvWuxing = stvWuxing;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params. Attaching is done by addView afterwards, so passing true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityTrendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so when a lookup returns null the break leaves id
    // naming that view and skips every later lookup; e.g. with stv_head and view_page both
    // missing, the message names stv_head.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The six SelectTextView lookups differ only in id; each must exist or bind fails.
      id = R.id.stv_color_wave;
      SelectTextView stvColorWave = ViewBindings.findChildViewById(rootView, id);
      if (stvColorWave == null) {
        break missingId;
      }

      id = R.id.stv_head;
      SelectTextView stvHead = ViewBindings.findChildViewById(rootView, id);
      if (stvHead == null) {
        break missingId;
      }

      id = R.id.stv_lottery;
      SelectTextView stvLottery = ViewBindings.findChildViewById(rootView, id);
      if (stvLottery == null) {
        break missingId;
      }

      id = R.id.stv_shengxiao;
      SelectTextView stvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (stvShengxiao == null) {
        break missingId;
      }

      id = R.id.stv_tail;
      SelectTextView stvTail = ViewBindings.findChildViewById(rootView, id);
      if (stvTail == null) {
        break missingId;
      }

      id = R.id.stv_wuxing;
      SelectTextView stvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (stvWuxing == null) {
        break missingId;
      }

      // These three are assigned as DrawableCenterTextView, so a view with one of these ids but
      // another class throws ClassCastException at the assignment rather than reaching the null
      // check.
      id = R.id.tv_sort;
      DrawableCenterTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DrawableCenterTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DrawableCenterTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityTrendListBinding((LinearLayout) rootView, ivBack, llTop, stvColorWave,
          stvHead, stvLottery, stvShengxiao, stvTail, stvWuxing, tvSort, tvTime, tvTitle, viewPage);
    }
    // Reached only by a break; getResourceName gives a package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
