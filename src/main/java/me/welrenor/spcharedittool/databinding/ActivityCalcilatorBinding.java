/*
 * Binds the activity_calcilator layout into one object whose public fields give direct access to
 * its ConstraintLayout root, input row, scroll view, list, text views and the nested top-layout
 * binding held in imclude. Instances come only from bind, reached directly or through either
 * inflate overload, and bind looks up each required view in turn. The first absent view stops the
 * lookups and raises an exception naming that id. No field is ever null after construction.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityCalcilatorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChooseNumber;

  @NonNull
  public final EditText etInput;

  /**
   * This is a nested binding, not a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final ViewTopLayoutBinding imclude;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCalcilator;

  @NonNull
  public final TextView tvChooseNumber;

  @NonNull
  public final TextView tvChooseNumberContent;

  @NonNull
  public final TextView tvChooseNumberTitle;

  @NonNull
  public final TextView tvChooseSx;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCompoundResult;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvMoreChoices;

  /**
   * Private so that a binding can only be made through bind, after every view has been found; each
   * field is assigned once here and never changes.
   */
  private ActivityCalcilatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChooseNumber, @NonNull EditText etInput,
      @NonNull ViewTopLayoutBinding imclude, @NonNull LinearLayout llInput,
      @NonNull NestedScrollView nsvLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvCalcilator, @NonNull TextView tvChooseNumber,
      @NonNull TextView tvChooseNumberContent, @NonNull TextView tvChooseNumberTitle,
      @NonNull TextView tvChooseSx, @NonNull TextView tvChooseTitle, @NonNull TextView tvClear,
      @NonNull TextView tvCompoundResult, @NonNull TextView tvGenerate,
      @NonNull TextView tvInputTitle, @NonNull TextView tvMoreChoices) {
    this.rootView = rootView;
    this.clChooseNumber = clChooseNumber;
    this.etInput = etInput;
    this.imclude = imclude;
    this.llInput = llInput;
    this.nsvLayout = nsvLayout;
    this.rvList = rvList;
    this.tvCalcilator = tvCalcilator;
    this.tvChooseNumber = tvChooseNumber;
    this.tvChooseNumberContent = tvChooseNumberContent;
    this.tvChooseNumberTitle = tvChooseNumberTitle;
    this.tvChooseSx = tvChooseSx;
    this.tvChooseTitle = tvChooseTitle;
    this.tvClear = tvClear;
    this.tvCompoundResult = tvCompoundResult;
    this.tvGenerate = tvGenerate;
    this.tvInputTitle = tvInputTitle;
    this.tvMoreChoices = tvMoreChoices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcilatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcilatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // attaching is done separately below so the root view can be returned to bind either way.
    View root = inflater.inflate(R.layout.activity_calcilator, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcilatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one; if cl_choose_number and
    // et_input are found but imclude is not, the break leaves id equal to R.id.imclude and the
    // later lookups never run.
    missingId: {
      id = R.id.cl_choose_number;
      ConstraintLayout clChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (clChooseNumber == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imclude;
      View imclude = ViewBindings.findChildViewById(rootView, id);
      if (imclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include root is found, before the lookups that
      // follow it.
      ViewTopLayoutBinding binding_imclude = ViewTopLayoutBinding.bind(imclude);

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_calcilator;
      TextView tvCalcilator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcilator == null) {
        break missingId;
      }

      id = R.id.tv_choose_number;
      TextView tvChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNumber == null) {
        break missingId;
      }

      id = R.id.tv_choose_number_content;
      TextView tvChooseNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_choose_number_title;
      TextView tvChooseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_sx;
      TextView tvChooseSx = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSx == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_compound_result;
      TextView tvCompoundResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCompoundResult == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_choices;
      TextView tvMoreChoices = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChoices == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is of another type.
      return new ActivityCalcilatorBinding((ConstraintLayout) rootView, clChooseNumber, etInput,
          binding_imclude, llInput, nsvLayout, rvList, tvCalcilator, tvChooseNumber,
          tvChooseNumberContent, tvChooseNumberTitle, tvChooseSx, tvChooseTitle, tvClear,
          tvCompoundResult, tvGenerate, tvInputTitle, tvMoreChoices);
    }
    // getResourceName turns the failing id back into its name, for example a name ending in
    // id/tv_generate, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
