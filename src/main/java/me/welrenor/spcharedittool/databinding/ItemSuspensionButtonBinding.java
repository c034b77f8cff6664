/*
 * Holds typed references to a layout whose root is a card and whose only required child is a text
 * view. The inflate overloads build that layout, and bind can also take a view that already
 * exists; both routes end in bind. bind looks up the child and stops with a NullPointerException
 * that names the id if the child is absent.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ItemSuspensionButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root's children in bind, so it is never null once an instance exists.
   */
  @NonNull
  public final TextView tvButton;

  private ItemSuspensionButtonBinding(@NonNull CardView rootView, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot supply layout params for a particular parent type, and
    // the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuspensionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to. This lets the inflater create layout params that
    // fit the parent's type, and it keeps the returned view as the inflated root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_suspension_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuspensionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException here, even when the child was found.
      return new ItemSuspensionButtonBinding((CardView) rootView, tvButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
