/*
 * Binds the chat room list screen into an object exposing its root LinearLayout, the included
 * top-layout binding, rv_list and the srl_layout SwipeRefreshLayout. Both inflate overloads
 * inflate activity_chat_room_list and pass the result to bind, the only place an instance is made.
 * bind looks up included, then rv_list, then srl_layout, and throws on the first that is missing,
 * naming its id; llLayout needs no lookup because it is the root view.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityChatRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopLayoutBinding included;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  private ActivityChatRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopLayoutBinding included, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.included = included;
    this.llLayout = llLayout;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      // Cast straight from the root rather than looked up, so it adds no missing-view check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Looked up after rv_list; if both are missing, the exception names rv_list, because the
      // bind stops at the first missing view.
      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      return new ActivityChatRoomListBinding((LinearLayout) rootView, binding_included, llLayout,
          rvList, srlLayout);
    }
    // id names the last lookup attempted, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
