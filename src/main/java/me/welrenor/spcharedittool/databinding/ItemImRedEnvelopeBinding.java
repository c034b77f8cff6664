/*
 * Binds the item_im_red_envelope layout: a LinearLayout root with nine required children,
 * including a ConstraintLayout Group, three ShapeableImageViews, two TextViews, a LinearLayout and
 * a plain background View. inflate builds the tree and passes it to bind. bind checks each id in a
 * fixed order and builds the binding only when all nine are present. Otherwise it throws with the
 * resource name of the first absent id. The field references cannot change after construction.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.welrenor.spcharedittool.R;

public final class ItemImRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so changing it shows or
   * hides that set as one.
   */
  @NonNull
  public final Group groupStatus;

  @NonNull
  public final ImageView ivSendStatus;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final ShapeableImageView sivLeftUserImg;

  @NonNull
  public final ShapeableImageView sivRedImg;

  @NonNull
  public final ShapeableImageView sivRightUserImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so callers use only View methods on it unless they cast.
   */
  @NonNull
  public final View vBg;

  /**
   * Private, so the only way to get an instance is bind, which passes each argument after finding
   * it.
   */
  private ItemImRedEnvelopeBinding(@NonNull LinearLayout rootView, @NonNull Group groupStatus,
      @NonNull ImageView ivSendStatus, @NonNull LinearLayout llContext,
      @NonNull ShapeableImageView sivLeftUserImg, @NonNull ShapeableImageView sivRedImg,
      @NonNull ShapeableImageView sivRightUserImg, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View vBg) {
    this.rootView = rootView;
    this.groupStatus = groupStatus;
    this.ivSendStatus = ivSendStatus;
    this.llContext = llContext;
    this.sivLeftUserImg = sivLeftUserImg;
    this.sivRedImg = sivRedImg;
    this.sivRightUserImg = sivRightUserImg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand if requested, so bind gets the layout's own root
    // and not the parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_im_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImRedEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id first, so a break leaves id naming the first absent view; only a
    // pass with all nine found reaches the return.
    missingId: {
      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.iv_send_status;
      ImageView ivSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSendStatus == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.siv_left_user_img;
      // siv_left_user_img is looked up before siv_red_img, so if both are absent the left image id
      // is the one reported.
      ShapeableImageView sivLeftUserImg = ViewBindings.findChildViewById(rootView, id);
      if (sivLeftUserImg == null) {
        break missingId;
      }

      id = R.id.siv_red_img;
      ShapeableImageView sivRedImg = ViewBindings.findChildViewById(rootView, id);
      if (sivRedImg == null) {
        break missingId;
      }

      id = R.id.siv_right_user_img;
      ShapeableImageView sivRightUserImg = ViewBindings.findChildViewById(rootView, id);
      if (sivRightUserImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type fails with ClassCastException
      // here, after all nine lookups pass.
      return new ItemImRedEnvelopeBinding((LinearLayout) rootView, groupStatus, ivSendStatus,
          llContext, sivLeftUserImg, sivRedImg, sivRightUserImg, tvTime, tvUserName, vBg);
    }
    // Converts the failing id to its full resource name; for example, a missing v_bg yields a
    // message ending in me.welrenor.spcharedittool:id/v_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
