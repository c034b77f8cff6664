/*
 * Connects the activity_particulars layout to typed fields: inflate builds the view tree from that
 * layout and passes its root to bind, which finds each required child by id and builds the holder,
 * or throws at the first child it cannot find. The nested top bar is wrapped in a
 * ViewTopLayoutBinding, and the root view is kept twice, as the private value getRoot returns and
 * as llBg.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.MySpXTextView;

public final class ActivityParticularsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ViewTopLayoutBinding included;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final MySpXTextView myText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvButton;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityParticularsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ViewTopLayoutBinding included,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCancel, @NonNull ConstraintLayout llBg,
      @NonNull LinearLayout llTopLayout, @NonNull MySpXTextView myText,
      @NonNull RecyclerView rvList, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.included = included;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.llBg = llBg;
    this.llTopLayout = llTopLayout;
    this.myText = myText;
    this.rvList = rvList;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params. Attaching happens afterwards via addView, so passing true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_particulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticularsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view for the message below. Order matters: if iv_add and rv_list are
    // both absent, only iv_add is reported.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // included holds this wrapper, not the raw View that was found.
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // llBg is the root itself, so it is cast rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.my_text;
      MySpXTextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      return new ActivityParticularsBinding((ConstraintLayout) rootView, clBottomLayout,
          binding_included, ivAdd, ivCancel, llBg, llTopLayout, myText, rvList, tvButton);
    }
    // Reached only by a break; getResourceName turns the id into a package:type/entry name and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
