/*
 * Connects the activity_search_discover_list layout to typed fields: inflate builds the views and
 * passes the root to bind. bind looks up seven required children in a fixed order, wraps the
 * ll_null child in a LayoutNullBinding, and throws at the first missing one. Two RecyclerViews are
 * held, rvTitle and rvList, alongside the input, back, search and background views.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivitySearchDiscoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * vBg is kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBg;

  private ActivitySearchDiscoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull LayoutNullBinding llNull,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTitle, @NonNull TextView tvSearch,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.llNull = llNull;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.tvSearch = tvSearch;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only supplies layout params. addView attaches
   * afterwards, and true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivitySearchDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_discover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDiscoverListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it naming the view that was not found; if
    // et_input and v_bg are both missing, only et_input is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_null;
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
      // llNull holds this wrapper, not the raw View.
      LayoutNullBinding binding_llNull = LayoutNullBinding.bind(llNull);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivitySearchDiscoverListBinding((ConstraintLayout) rootView, etInput, ivBack,
          binding_llNull, rvList, rvTitle, tvSearch, vBg);
    }
    // Reached only by a break; getResourceName gives a package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
