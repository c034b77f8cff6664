/*
 * Binds a small layout whose LinearLayout root holds a shaped image and a title text. The root is
 * exposed both through getRoot and through clLayout. bind looks up the two children, and if either
 * is absent it throws with that child's id. The inflate overloads create the layout and pass it
 * straight to bind.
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

import com.google.android.material.imageview.ShapeableImageView;

import me.welrenor.spcharedittool.R;

public final class ItemUserImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. Changing this view changes the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * clLayout and rootView always receive the same view from bind.
   */
  private ItemUserImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clLayout,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply parent-specific layout params, so the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken by cast, not by lookup, since the child search only looks beneath the root. id is
      // not yet set, which is fine because no break can happen before the next assignment.
      LinearLayout clLayout = (LinearLayout) rootView;

      // ShapeableImageView comes from the Material components library. The lookup is generic, so a
      // view of a different class with this id would fail on assignment rather than returning
      // null.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Checked after the image. If both children are missing, only iv_image is named.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both casts target the same type, so they
      // succeed or fail together.
      return new ItemUserImgBinding((LinearLayout) rootView, clLayout, ivImage, tvTitle);
    }
    // Reached only through a break. id then holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
