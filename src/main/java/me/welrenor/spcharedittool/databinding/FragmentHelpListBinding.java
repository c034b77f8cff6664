/*
 * Holds typed references to eight views of the fragment_help_list layout: a top LinearLayout, five
 * SelectTextView items, a title TextView and a ViewPager2. inflate creates the tree and delegates
 * to bind, which fills every field or throws, so a constructed binding never holds a null view.
 * getRoot returns the root as a LinearLayout.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.SelectTextView;

public final class FragmentHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SelectTextView stvBose;

  @NonNull
  public final SelectTextView stvJiaqin;

  @NonNull
  public final SelectTextView stvShengxiao;

  @NonNull
  public final SelectTextView stvTiaoma;

  @NonNull
  public final SelectTextView stvWuxing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentHelpListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull SelectTextView stvBose, @NonNull SelectTextView stvJiaqin,
      @NonNull SelectTextView stvShengxiao, @NonNull SelectTextView stvTiaoma,
      @NonNull SelectTextView stvWuxing, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.stvBose = stvBose;
    this.stvJiaqin = stvJiaqin;
    this.stvShengxiao = stvShengxiao;
    this.stvTiaoma = stvTiaoma;
    this.stvWuxing = stvWuxing;
    this.tvTitle = tvTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent there are no layout params from a container and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the result the layout root rather
    // than the parent. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last looked-up ID after a
    // break, naming exactly the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if stv_tiaoma were
    // absent, the four earlier lookups succeed, id is R.id.stv_tiaoma at the break, and the later
    // lookups never run.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.stv_bose;
      SelectTextView stvBose = ViewBindings.findChildViewById(rootView, id);
      if (stvBose == null) {
        break missingId;
      }

      id = R.id.stv_jiaqin;
      SelectTextView stvJiaqin = ViewBindings.findChildViewById(rootView, id);
      if (stvJiaqin == null) {
        break missingId;
      }

      id = R.id.stv_shengxiao;
      SelectTextView stvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (stvShengxiao == null) {
        break missingId;
      }

      id = R.id.stv_tiaoma;
      SelectTextView stvTiaoma = ViewBindings.findChildViewById(rootView, id);
      if (stvTiaoma == null) {
        break missingId;
      }

      id = R.id.stv_wuxing;
      SelectTextView stvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (stvWuxing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new FragmentHelpListBinding((LinearLayout) rootView, llTop, stvBose, stvJiaqin,
          stvShengxiao, stvTiaoma, stvWuxing, tvTitle, viewPage);
    }
    // getResourceName yields the package:id/name form, so the message names the missing entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
