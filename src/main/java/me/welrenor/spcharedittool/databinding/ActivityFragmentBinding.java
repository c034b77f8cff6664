/*
 * Wraps the activity_fragment layout, whose root is a LinearLayout containing a
 * FragmentContainerView with id tcv_layout. bind checks for that one child and fails with a
 * NullPointerException naming tcv_layout if it is absent.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView tcvLayout;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView tcvLayout) {
    this.rootView = rootView;
    this.tcvLayout = tcvLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so bind receives the
    // layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tcv_layout;
      FragmentContainerView tcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcvLayout == null) {
        break missingId;
      }

      // The single lookup succeeded. Casting the root to LinearLayout throws ClassCastException if
      // bind is given a tree from another layout.
      return new ActivityFragmentBinding((LinearLayout) rootView, tcvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
