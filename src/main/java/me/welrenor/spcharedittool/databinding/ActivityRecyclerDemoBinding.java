/*
 * Connects the activity_recycler_demo layout to typed fields: inflate builds the views, and bind
 * checks for the one required child, gif_recyclerView, before building the holder around the root
 * ConstraintLayout.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityRecyclerDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gifRecyclerView;

  private ActivityRecyclerDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gifRecyclerView) {
    this.rootView = rootView;
    this.gifRecyclerView = gifRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only lends layout params, then adds the root itself when
   * asked; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRecyclerDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerDemoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set, which the code below turns into the
    // error message.
    missingId: {
      id = R.id.gif_recyclerView;
      RecyclerView gifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityRecyclerDemoBinding((ConstraintLayout) rootView, gifRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
