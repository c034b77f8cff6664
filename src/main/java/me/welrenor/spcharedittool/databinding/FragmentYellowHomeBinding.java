/*
 * Inflates fragment_yellow_home, or binds a tree that is already inflated, and finds twelve child
 * views by id, holding them in public final fields. The inflate overloads funnel into bind. bind
 * checks each id in a fixed order and either builds the instance with all twelve views or throws a
 * NullPointerException naming the first one it could not find. The open_main child is not kept as
 * a raw View but is wrapped by ViewOpenMainUiBinding.bind, so callers reach it through openMain.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import me.welrenor.spcharedittool.R;

public final class FragmentYellowHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final NestedScrollView nsvLayout;

  /**
   * Built inside bind from the open_main child that was found, not by a separate inflate, so it
   * shares this tree.
   */
  @NonNull
  public final ViewOpenMainUiBinding openMain;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  /**
   * Typed ImageView, as is tvShare. findChildViewById returns its generic type unchecked, so if
   * the view with this id is another class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTime;

  private FragmentYellowHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvBanner, @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout,
      @NonNull NestedScrollView nsvLayout, @NonNull ViewOpenMainUiBinding openMain,
      @NonNull RecyclerView rvAd, @NonNull RecyclerView rvMenus,
      @NonNull SwipeRefreshLayout srlLayout, @NonNull ImageView tvLogin,
      @NonNull ImageView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.nsvLayout = nsvLayout;
    this.openMain = openMain;
    this.rvAd = rvAd;
    this.rvMenus = rvMenus;
    this.srlLayout = srlLayout;
    this.tvLogin = tvLogin;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYellowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYellowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps parent as the source of
    // layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_yellow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYellowHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its id.
    int id;
    // Ids are tried in the same order as the constructor parameters. Each step overwrites id
    // before its lookup, so after a break id holds exactly the view that was absent, and later ids
    // are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.open_main;
      View openMain = ViewBindings.findChildViewById(rootView, id);
      if (openMain == null) {
        break missingId;
      }
      // The nested binding is created before rv_ad is looked up, so any exception from it
      // propagates before the remaining ids are checked.
      ViewOpenMainUiBinding binding_openMain = ViewOpenMainUiBinding.bind(openMain);

      id = R.id.rv_ad;
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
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

      // Every local here has passed its null check, which is what lets the constructor's @NonNull
      // fields hold. The cast fails if the layout root is not a ConstraintLayout.
      return new FragmentYellowHomeBinding((ConstraintLayout) rootView, banner, cvBanner, llTab,
          llTabLayout, nsvLayout, binding_openMain, rvAd, rvMenus, srlLayout, tvLogin, tvShare,
          tvTime);
    }
    // For example, a layout without tv_time gives "Missing required view with ID:
    // me.welrenor.spcharedittool:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
