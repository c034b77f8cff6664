/*
 * Holds typed references to the views of the fragment_discover_list layout: a ConstraintLayout
 * root holding two RecyclerViews, a SwipeRefreshLayout and an included block that is wrapped in
 * its own LayoutNullBinding. Both inflate overloads end in bind, which looks up every required
 * child by id. It then either builds the binding or throws, naming the first id it could not find.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class FragmentDiscoverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind passes the ll_null view to
   * LayoutNullBinding.bind, so that view must itself hold ll_null_layout and tv_title, or the
   * nested bind throws first.
   */
  @NonNull
  public final LayoutNullBinding llNull;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  private FragmentDiscoverListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNullBinding llNull, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTitle, @NonNull SwipeRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.llNull = llNull;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters to the root, and the inflater
    // returns the layout root instead of parent; attaching is done separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so only the first gap in the order ll_null, rv_list, rv_title, srl_layout is
    // reported.
    missingId: {
      id = R.id.ll_null;
      View llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }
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

      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentDiscoverListBinding((ConstraintLayout) rootView, binding_llNull, rvList,
          rvTitle, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
