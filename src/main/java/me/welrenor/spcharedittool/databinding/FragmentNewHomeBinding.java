/*
 * Binds the fragment_new_home layout: a search area with an EditText and a search TextView, two
 * RecyclerViews, a SwipeRefreshLayout, a top LinearLayout and several image and text views.
 * inflate creates the tree and calls bind, which resolves eleven children in a fixed order and
 * throws on the first missing one. The clDesk field and the private root field refer to the same
 * ConstraintLayout object.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the root itself, not a child.
   */
  @NonNull
  public final ConstraintLayout clDesk;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout llTopTap;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  /**
   * An ImageView, so code touching it must use ImageView methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final TextView tvSearch;

  /**
   * Also an ImageView, matching the type looked up in bind.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTime;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesk, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etInput, @NonNull ImageView ivChat, @NonNull LinearLayout llTopTap,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTabList,
      @NonNull SwipeRefreshLayout srlLayout, @NonNull ImageView tvLogin, @NonNull TextView tvSearch,
      @NonNull ImageView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clDesk = clDesk;
    this.clSearch = clSearch;
    this.etInput = etInput;
    this.ivChat = ivChat;
    this.llTopTap = llTopTap;
    this.rvList = rvList;
    this.rvTabList = rvTabList;
    this.srlLayout = srlLayout;
    this.tvLogin = tvLogin;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself. A true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because ViewBindings.findChildViewById
      // searches only the root's children and would not find the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clDesk = (ConstraintLayout) rootView;

      // From here each lookup sets id first. For instance, with a missing tv_share, nine lookups
      // pass, id holds R.id.tv_share at the break, and tv_time is never searched.
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ll_top_tap;
      LinearLayout llTopTap = ViewBindings.findChildViewById(rootView, id);
      if (llTopTap == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tab_list;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ImageView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root is passed twice, as rootView and
      // as clDesk.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, clDesk, clSearch, etInput,
          ivChat, llTopTap, rvList, rvTabList, srlLayout, tvLogin, tvSearch, tvShare, tvTime);
    }
    // The resource name, not the integer ID, goes into the message so the missing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
