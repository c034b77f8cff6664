/*
 * Holds the about screen's root LinearLayout, the about_tv text view and the binding of the
 * included top layout, so callers reach these views through fields instead of id lookups. Both
 * inflate overloads end in bind, and bind is the only place an instance is built.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ViewTopLayoutBinding included;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull ViewTopLayoutBinding included) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.included = included;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a parent only supplies layout params, then adds the view
    // only when asked; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break from this block leaves the failing id for
    // the error message below.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      return new ActivityAboutBinding((LinearLayout) rootView, aboutTv, binding_included);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in package:type/entry form, for example ending in
    // id/about_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
