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

/**
 * Holds the children of the view_tab_ui layout, a LinearLayout root, found by ID in bind. When
 * ll_tab_layout and open_main are both present, the instance is built. The open_main child is
 * further wrapped in a ViewOpenMainUiBinding, so its contents are reached through that nested
 * binding.
 */
public final class ViewTabUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * A nested binding built from the open_main view, not the raw view.
   */
  @NonNull
  public final ViewOpenMainUiBinding openMain;

  private ViewTabUiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabLayout,
      @NonNull ViewOpenMainUiBinding openMain) {
    this.rootView = rootView;
    this.llTabLayout = llTabLayout;
    this.openMain = openMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so bind receives the new root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tab_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.open_main;
      View openMain = ViewBindings.findChildViewById(rootView, id);
      if (openMain == null) {
        break missingId;
      }
      // Runs only after ll_tab_layout was found; any exception thrown by the nested bind ends this
      // method before construction.
      ViewOpenMainUiBinding binding_openMain = ViewOpenMainUiBinding.bind(openMain);

      return new ViewTabUiBinding((LinearLayout) rootView, llTabLayout, binding_openMain);
    }
    // id names whichever lookup broke out, e.g. R.id.open_main when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
