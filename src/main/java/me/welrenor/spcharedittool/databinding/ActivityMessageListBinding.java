/*
 * Binds the activity_message_list layout, whose LinearLayout root holds an included top bar and a
 * RecyclerView. bind first finds the view with id included and wraps it in ViewTopLayoutBinding,
 * then finds rv_list. If either id is missing, bind throws a NullPointerException naming it.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopLayoutBinding included;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopLayoutBinding included, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.included = included;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Holds R.id.included or R.id.rv_list, whichever lookup failed, when the error path runs.
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding is built before rv_list is searched, so it already exists when an
      // absent rv_list triggers the throw.
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new ActivityMessageListBinding((LinearLayout) rootView, binding_included, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
