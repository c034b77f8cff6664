/*
 * Gives typed access to a layout with a ConstraintLayout root. The layout holds one LinearLayout,
 * eleven TextLineLeftRight rows numbered 0 to 10, and two plain line views. bind looks up all
 * fourteen children in a fixed order and builds the object only when every one is found. At the
 * first child that is missing, it throws instead. The inflate overloads only create the view tree
 * and then hand it to bind.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

public final class ItemTailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind. If it is missing, the error names ll_all_layout before any of the
   * rows are checked.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  /**
   * tvLlr0 to tvLlr10 are eleven separate fields, not an array. Code that walks the rows in order
   * has to name each field.
   */
  @NonNull
  public final TextLineLeftRight tvLlr0;

  @NonNull
  public final TextLineLeftRight tvLlr1;

  @NonNull
  public final TextLineLeftRight tvLlr10;

  @NonNull
  public final TextLineLeftRight tvLlr2;

  @NonNull
  public final TextLineLeftRight tvLlr3;

  @NonNull
  public final TextLineLeftRight tvLlr4;

  @NonNull
  public final TextLineLeftRight tvLlr5;

  @NonNull
  public final TextLineLeftRight tvLlr6;

  @NonNull
  public final TextLineLeftRight tvLlr7;

  @NonNull
  public final TextLineLeftRight tvLlr8;

  @NonNull
  public final TextLineLeftRight tvLlr9;

  /**
   * viewBottomLine and viewTopLine are typed as plain View, so any view class in the layout with
   * those ids satisfies bind.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Parameters come in bind's lookup order, where tvLlr10 sits between tvLlr1 and tvLlr2. All
   * eleven rows share one type, so arguments passed in the wrong position still compile but wire
   * the wrong row to the wrong field.
   */
  private ItemTailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAllLayout,
      @NonNull TextLineLeftRight tvLlr0, @NonNull TextLineLeftRight tvLlr1,
      @NonNull TextLineLeftRight tvLlr10, @NonNull TextLineLeftRight tvLlr2,
      @NonNull TextLineLeftRight tvLlr3, @NonNull TextLineLeftRight tvLlr4,
      @NonNull TextLineLeftRight tvLlr5, @NonNull TextLineLeftRight tvLlr6,
      @NonNull TextLineLeftRight tvLlr7, @NonNull TextLineLeftRight tvLlr8,
      @NonNull TextLineLeftRight tvLlr9, @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.llAllLayout = llAllLayout;
    this.tvLlr0 = tvLlr0;
    this.tvLlr1 = tvLlr1;
    this.tvLlr10 = tvLlr10;
    this.tvLlr2 = tvLlr2;
    this.tvLlr3 = tvLlr3;
    this.tvLlr4 = tvLlr4;
    this.tvLlr5 = tvLlr5;
    this.tvLlr6 = tvLlr6;
    this.tvLlr7 = tvLlr7;
    this.tvLlr8 = tvLlr8;
    this.tvLlr9 = tvLlr9;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params here. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup sequence fixes which missing view gets reported. Only the first absent id in
      // this order reaches the exception.
      id = R.id.ll_all_layout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_llr0;
      TextLineLeftRight tvLlr0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr0 == null) {
        break missingId;
      }

      id = R.id.tv_llr1;
      TextLineLeftRight tvLlr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr1 == null) {
        break missingId;
      }

      // tv_llr10 is looked up third, right after tv_llr1, because the ids follow name order, not
      // numeric order. For example, if both tv_llr10 and tv_llr2 are missing, the message names
      // tv_llr10.
      id = R.id.tv_llr10;
      TextLineLeftRight tvLlr10 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr10 == null) {
        break missingId;
      }

      id = R.id.tv_llr2;
      TextLineLeftRight tvLlr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr2 == null) {
        break missingId;
      }

      id = R.id.tv_llr3;
      TextLineLeftRight tvLlr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr3 == null) {
        break missingId;
      }

      id = R.id.tv_llr4;
      TextLineLeftRight tvLlr4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr4 == null) {
        break missingId;
      }

      id = R.id.tv_llr5;
      TextLineLeftRight tvLlr5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr5 == null) {
        break missingId;
      }

      id = R.id.tv_llr6;
      TextLineLeftRight tvLlr6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr6 == null) {
        break missingId;
      }

      id = R.id.tv_llr7;
      TextLineLeftRight tvLlr7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr7 == null) {
        break missingId;
      }

      id = R.id.tv_llr8;
      TextLineLeftRight tvLlr8 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr8 == null) {
        break missingId;
      }

      id = R.id.tv_llr9;
      TextLineLeftRight tvLlr9 = ViewBindings.findChildViewById(rootView, id);
      if (tvLlr9 == null) {
        break missingId;
      }

      // The two line views are checked last, so their absence is reported only when every row was
      // found.
      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to ConstraintLayout. A root of another type
      // throws ClassCastException at this point, after all fourteen lookups have succeeded.
      return new ItemTailBinding((ConstraintLayout) rootView, llAllLayout, tvLlr0, tvLlr1, tvLlr10,
          tvLlr2, tvLlr3, tvLlr4, tvLlr5, tvLlr6, tvLlr7, tvLlr8, tvLlr9, viewBottomLine, viewTopLine);
    }
    // Reached only by a break. id still holds the last value assigned, which is the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
