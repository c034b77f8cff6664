/*
 * Holds typed references to the view_my_sp_text layout: an SpXTextView and a plain View under a
 * LinearLayout root. The inflate methods build the tree and pass it to bind. bind resolves both
 * ids and returns the binding, or throws a NullPointerException naming the first id it did not
 * find.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrenor.x.spedit.view.SpXTextView;

import me.welrenor.spcharedittool.R;

public final class ViewMySpTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * spTv's type comes from an external library; the only thing required of it here is that it is
   * found under the sp_tv id.
   */
  @NonNull
  public final SpXTextView spTv;

  @NonNull
  public final View viewLine;

  private ViewMySpTextBinding(@NonNull LinearLayout rootView, @NonNull SpXTextView spTv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.spTv = spTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMySpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMySpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens only in the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_my_sp_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMySpTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sp_tv;
      // findChildViewById is generic and infers its type from this assignment. A view with the
      // sp_tv id but of another class fails here with a ClassCastException rather than returning
      // null.
      SpXTextView spTv = ViewBindings.findChildViewById(rootView, id);
      if (spTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewMySpTextBinding((LinearLayout) rootView, spTv, viewLine);
    }
    // When the block is left early, id still holds the id that returned null, and its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
