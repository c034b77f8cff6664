/*
 * Binds the chat room layout into one object exposing its LinearLayout root, two ConstraintLayout
 * containers, the input field, two image views, the menu and message lists, two text views and the
 * nested top-layout binding. Instances come only from bind, which both inflate overloads call
 * after inflating activity_chat_room. bind checks each required view in a fixed order and throws
 * on the first that is missing, naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.MyEditText;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImLayout;

  @NonNull
  public final ConstraintLayout clInputLayout;

  /**
   * Typed as MyEditText, so bind's lookup of et_input returns that type and the field is declared
   * as it.
   */
  @NonNull
  public final MyEditText etInput;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTopItem;

  /**
   * Refers to the same object as rootView, so llLayout and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ViewTopLayoutBinding topLayout;

  @NonNull
  public final TextView tvMentionItem;

  @NonNull
  public final TextView tvSend;

  private ActivityChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImLayout, @NonNull ConstraintLayout clInputLayout,
      @NonNull MyEditText etInput, @NonNull ImageView ivMenu, @NonNull ImageView ivTopItem,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView rvMenus,
      @NonNull RecyclerView rvMessage, @NonNull ViewTopLayoutBinding topLayout,
      @NonNull TextView tvMentionItem, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clImLayout = clImLayout;
    this.clInputLayout = clInputLayout;
    this.etInput = etInput;
    this.ivMenu = ivMenu;
    this.ivTopItem = ivTopItem;
    this.llLayout = llLayout;
    this.rvMenus = rvMenus;
    this.rvMessage = rvMessage;
    this.topLayout = topLayout;
    this.tvMentionItem = tvMentionItem;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; when
    // attachToParent is true, the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought; a break then carries that id to the
    // error message after the block.
    missingId: {
      id = R.id.cl_im_layout;
      ConstraintLayout clImLayout = ViewBindings.findChildViewById(rootView, id);
      if (clImLayout == null) {
        break missingId;
      }

      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      MyEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_top_item;
      ImageView ivTopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTopItem == null) {
        break missingId;
      }

      // No lookup or null check is made for llLayout, because it is the root view itself; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rv_menus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built from the top_layout include root as soon as it is found,
      // before tv_mention_item and tv_send are looked up.
      ViewTopLayoutBinding binding_topLayout = ViewTopLayoutBinding.bind(topLayout);

      id = R.id.tv_mention_item;
      TextView tvMentionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMentionItem == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; llLayout and the cast rootView passed here
      // are the same object.
      return new ActivityChatRoomBinding((LinearLayout) rootView, clImLayout, clInputLayout, etInput,
          ivMenu, ivTopItem, llLayout, rvMenus, rvMessage, binding_topLayout, tvMentionItem, tvSend);
    }
    // Resolves the failing id to its resource name, for example one ending in id/tv_send, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
