/*
 * Binds the view_ui_banner layout, whose root must be a CardView, to a Banner child and to the
 * root itself. bind checks one child by ID and throws if it is absent; otherwise it returns an
 * instance in which two fields share one object.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import me.welrenor.spcharedittool.R;

public final class ViewUiBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner banner;

  /**
   * Refers to the same CardView as the root, not to a child.
   */
  @NonNull
  public final CardView llLayout;

  private ViewUiBannerBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView llLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ui_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUiBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because ViewBindings.findChildViewById
      // searches only below the view it is given. As a result, banner is the only child that can
      // be reported missing.
      CardView llLayout = (CardView) rootView;

      return new ViewUiBannerBinding((CardView) rootView, banner, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
