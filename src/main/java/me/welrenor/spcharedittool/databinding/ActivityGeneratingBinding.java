/*
 * Binds the activity_generating layout to typed view references. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up nine child views by id in a fixed
 * order. If every lookup succeeds, bind wraps the root, which must be a LinearLayout, together
 * with the nine views in one instance. The first id not found stops the lookups and raises a
 * NullPointerException naming that id. The constructor is private and only bind calls it, so every
 * public field of an instance is non-null.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityGeneratingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvContentPriorPeriod;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitlePriorPeriod;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * Reached only from bind, after all nine lookups have returned views.
   */
  private ActivityGeneratingBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull RecyclerView rvImgList,
      @NonNull TextView tvClassify, @NonNull TextView tvContentPriorPeriod,
      @NonNull TextView tvSend, @NonNull TextView tvTitlePriorPeriod,
      @NonNull TextView tvTitleSize) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rvImgList = rvImgList;
    this.tvClassify = tvClassify;
    this.tvContentPriorPeriod = tvContentPriorPeriod;
    this.tvSend = tvSend;
    this.tvTitlePriorPeriod = tvTitlePriorPeriod;
    this.tvTitleSize = tvTitleSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here. The explicit
    // addView below does the attaching, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_generating, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // lookup fails and leaves the block, id still names the missing view.
    int id;
    // Labeled block: any break skips the return and falls to the error path, so reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_content_prior_period;
      TextView tvContentPriorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPriorPeriod == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title_prior_period;
      TextView tvTitlePriorPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePriorPeriod == null) {
        break missingId;
      }

      id = R.id.tv_title_size;
      TextView tvTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSize == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of any other type makes this cast throw
      // ClassCastException.
      return new ActivityGeneratingBinding((LinearLayout) rootView, etContent, etTitle, ivBack,
          rvImgList, tvClassify, tvContentPriorPeriod, tvSend, tvTitlePriorPeriod, tvTitleSize);
    }
    // For example, if et_title is absent, et_content is found first, then id is set to
    // R.id.et_title and the break fires. The message then ends with that id's resource name in
    // package:id/et_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
