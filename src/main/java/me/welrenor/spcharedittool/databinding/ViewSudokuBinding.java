/*
 * Holds typed references to the children of the view_sudoku layout, whose root must be a
 * FrameLayout. Both inflate overloads end in bind, which looks up six children by ID in a fixed
 * order and throws on the first one it cannot find. As a result, a returned instance has every
 * field set and none of them null.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.MySpXTextView;
import me.welrenor.spcharedittool.view.SeperatorView;

public final class ViewSudokuBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes this the same object that was passed to bind, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SeperatorView seperatorView;

  @NonNull
  public final MySpXTextView tvSubhead;

  @NonNull
  public final MySpXTextView tvTitle;

  private ViewSudokuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView rvList,
      @NonNull SeperatorView seperatorView, @NonNull MySpXTextView tvSubhead,
      @NonNull MySpXTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.rvList = rvList;
    this.seperatorView = seperatorView;
    this.tvSubhead = tvSubhead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSudokuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSudokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always receives the inflated root rather than
    // the parent. The parent, when given, still supplies layout parameters. A true attachToParent
    // is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sudoku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSudokuBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing child.
    // For example, if only tv_subhead is absent, four lookups succeed, the fifth breaks with id
    // equal to R.id.tv_subhead, and the message below names that resource.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      SeperatorView seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      MySpXTextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MySpXTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewSudokuBinding((FrameLayout) rootView, ivBg, llLayout, rvList, seperatorView,
          tvSubhead, tvTitle);
    }
    // Reached only by a break; the message carries the resource name of id, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
