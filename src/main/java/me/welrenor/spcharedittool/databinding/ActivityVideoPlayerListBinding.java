/*
 * Gives typed access to the views of the activity_video_player_list layout, including a
 * StandardGSYVideoPlayer and an included header, for the screen that uses it. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root built elsewhere. bind
 * resolves fourteen children by id in a fixed order and throws on the first one that is absent, so
 * no field of a constructed instance is null.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.welrenor.spcharedittool.R;

public final class ActivityVideoPlayerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clToolbox;

  /**
   * Typed as the GSYVideoPlayer class; bind fails with ClassCastException if the view under
   * R.id.detail_player is of another class.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  /**
   * Binding built by ViewTopLayoutBinding.bind from the view under R.id.included, not the view
   * itself.
   */
  @NonNull
  public final ViewTopLayoutBinding included;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private ActivityVideoPlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clToolbox, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull ViewTopLayoutBinding included, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTopLayout, @NonNull LinearLayout llVerify,
      @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvLastYear,
      @NonNull TextView tvPlayerTitle, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.clSearch = clSearch;
    this.clToolbox = clToolbox;
    this.detailPlayer = detailPlayer;
    this.included = included;
    this.ivIcon = ivIcon;
    this.llTopLayout = llTopLayout;
    this.llVerify = llVerify;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvLastYear = tvLastYear;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent, when given, only supplies layout params, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_video_player_list, parent, false);
    // A true flag with a null parent fails at addView, so parent must be supplied whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so breaking out leaves it holding the first missing id
    // in this order; with cl_search and tv_year both absent, the message names cl_search.
    missingId: {
      id = R.id.cl_player;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_toolbox;
      ConstraintLayout clToolbox = ViewBindings.findChildViewById(rootView, id);
      if (clToolbox == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Only the root of the include is checked here; what its binding needs from the included
      // views is up to ViewTopLayoutBinding.bind.
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_last_year;
      TextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all lookups succeeded.
      return new ActivityVideoPlayerListBinding((ConstraintLayout) rootView, clPlayer, clSearch,
          clToolbox, detailPlayer, binding_included, ivIcon, llTopLayout, llVerify, rvList,
          tvContent, tvLastYear, tvPlayerTitle, tvTitle, tvYear);
    }
    // Reached only by a break; the id left from the failed step is turned into its
    // package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
