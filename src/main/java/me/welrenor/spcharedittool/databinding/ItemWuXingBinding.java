/*
 * Binds the item_wu_xing layout: a LinearLayout root with six TextLineLeftRight views numbered 0
 * to 5 and two plain line views, one top and one bottom. inflate builds the view tree and hands
 * its root to bind. bind resolves each child by id and builds the binding only if all eight are
 * present; otherwise it throws with the resource name of the first missing id.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.TextLineLeftRight;

public final class ItemWuXingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvLlr0 to tvLlr5 are TextLineLeftRight views; the lookup result is assigned straight to that
   * type, so a view of another class under these ids fails in bind with a ClassCastException
   * rather than with the missing-id error.
   */
  @NonNull
  public final TextLineLeftRight tvLlr0;

  @NonNull
  public final TextLineLeftRight tvLlr1;

  @NonNull
  public final TextLineLeftRight tvLlr2;

  @NonNull
  public final TextLineLeftRight tvLlr3;

  @NonNull
  public final TextLineLeftRight tvLlr4;

  @NonNull
  public final TextLineLeftRight tvLlr5;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemWuXingBinding(@NonNull LinearLayout rootView, @NonNull TextLineLeftRight tvLlr0,
      @NonNull TextLineLeftRight tvLlr1, @NonNull TextLineLeftRight tvLlr2,
      @NonNull TextLineLeftRight tvLlr3, @NonNull TextLineLeftRight tvLlr4,
      @NonNull TextLineLeftRight tvLlr5, @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.tvLlr0 = tvLlr0;
    this.tvLlr1 = tvLlr1;
    this.tvLlr2 = tvLlr2;
    this.tvLlr3 = tvLlr3;
    this.tvLlr4 = tvLlr4;
    this.tvLlr5 = tvLlr5;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWuXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWuXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value the layout root, which bind needs; parent is used
    // only for layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.item_wu_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWuXingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_llr0 to tv_llr5, then view_bottom_line, then view_top_line, so with both
    // line views missing the message names view_bottom_line.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout.
      return new ItemWuXingBinding((LinearLayout) rootView, tvLlr0, tvLlr1, tvLlr2, tvLlr3, tvLlr4,
          tvLlr5, viewBottomLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
