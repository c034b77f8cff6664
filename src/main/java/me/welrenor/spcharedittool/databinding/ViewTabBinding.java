/*
 * Binds the view_tab layout, whose root must be a LinearLayout, to typed fields. Both inflate
 * overloads funnel into bind. bind checks open_main, rv_tab_list, seperator_view and view_line in
 * that order and throws on the first that is missing. The open_main child is wrapped in its own
 * ViewOpenMainBinding, so its inner views are reached through that nested object.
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
import me.welrenor.spcharedittool.view.SeperatorView;

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the open_main child view, not the view itself.
   */
  @NonNull
  public final ViewOpenMainBinding openMain;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final SeperatorView seperatorView;

  @NonNull
  public final View viewLine;

  private ViewTabBinding(@NonNull LinearLayout rootView, @NonNull ViewOpenMainBinding openMain,
      @NonNull RecyclerView rvTabList, @NonNull SeperatorView seperatorView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.openMain = openMain;
    this.rvTabList = rvTabList;
    this.seperatorView = seperatorView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind gets the inflated root, not the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_main;
      View openMain = ViewBindings.findChildViewById(rootView, id);
      if (openMain == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it throws surfaces before
      // rv_tab_list, seperator_view or view_line are checked.
      ViewOpenMainBinding binding_openMain = ViewOpenMainBinding.bind(openMain);

      id = R.id.rv_tab_list;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.seperator_view;
      SeperatorView seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewTabBinding((LinearLayout) rootView, binding_openMain, rvTabList, seperatorView,
          viewLine);
    }
    // id still holds the ID whose lookup broke out; for example, it is R.id.view_line when only
    // that child is absent. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
