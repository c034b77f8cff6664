/*
 * Binds the views of the item_house_top layout to typed final fields, so callers reach them
 * without their own findViewById calls. An instance comes either from inflate, which builds the
 * view tree from the layout and passes it on, or from bind, which takes a tree that already
 * exists. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. The open_main child is wrapped in its own
 * ViewOpenMainUiBinding rather than kept as a raw View. The field references cannot change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.MarqueeView;

public final class ItemHouseTopBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is what the ViewBinding interface exposes
   * to callers that attach or display the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clClassification;

  @NonNull
  public final ConstraintLayout clSecondLevelTitle;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMv;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final MarqueeView mv;

  /**
   * Holds a nested binding, not a View, so the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewOpenMainUiBinding openMain;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final RecyclerView rvClassificationDetails;

  @NonNull
  public final RecyclerView rvClassificationTab;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvClassificationNumber;

  @NonNull
  public final TextView tvClassificationTitle;

  @NonNull
  public final TextView tvSecondLevelTitle;

  @NonNull
  public final TextView tvTvClassificationContent;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup has succeeded.
   */
  private ItemHouseTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clClassification, @NonNull ConstraintLayout clSecondLevelTitle,
      @NonNull CardView cvBanner, @NonNull ImageView ivIcon, @NonNull LinearLayout llMv,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout, @NonNull MarqueeView mv,
      @NonNull ViewOpenMainUiBinding openMain, @NonNull RecyclerView rvAd,
      @NonNull RecyclerView rvClassificationDetails, @NonNull RecyclerView rvClassificationTab,
      @NonNull RecyclerView rvMenus, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvTitle,
      @NonNull TextView tvClassificationNumber, @NonNull TextView tvClassificationTitle,
      @NonNull TextView tvSecondLevelTitle, @NonNull TextView tvTvClassificationContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.clClassification = clClassification;
    this.clSecondLevelTitle = clSecondLevelTitle;
    this.cvBanner = cvBanner;
    this.ivIcon = ivIcon;
    this.llMv = llMv;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.mv = mv;
    this.openMain = openMain;
    this.rvAd = rvAd;
    this.rvClassificationDetails = rvClassificationDetails;
    this.rvClassificationTab = rvClassificationTab;
    this.rvMenus = rvMenus;
    this.rvTab = rvTab;
    this.rvTitle = rvTitle;
    this.tvClassificationNumber = tvClassificationNumber;
    this.tvClassificationTitle = tvClassificationTitle;
    this.tvSecondLevelTitle = tvSecondLevelTitle;
    this.tvTvClassificationContent = tvTvClassificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflater has no parent to build layout params from, and the
    // root's layout_ attributes from XML are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand below, so bind receives the layout's
    // own root; passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_house_top, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one exit. Each step stores its id in id before
    // searching, so a break leaves id holding the first absent view, and only a full pass reaches
    // the return.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView; a null result means no view with this
      // id exists under this root.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_classification;
      ConstraintLayout clClassification = ViewBindings.findChildViewById(rootView, id);
      if (clClassification == null) {
        break missingId;
      }

      id = R.id.cl_second_level_title;
      ConstraintLayout clSecondLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSecondLevelTitle == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_mv;
      LinearLayout llMv = ViewBindings.findChildViewById(rootView, id);
      if (llMv == null) {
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

      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.open_main;
      // Looked up as a plain View, because building the nested binding from the included root is
      // left to ViewOpenMainUiBinding.bind.
      View openMain = ViewBindings.findChildViewById(rootView, id);
      if (openMain == null) {
        break missingId;
      }
      ViewOpenMainUiBinding binding_openMain = ViewOpenMainUiBinding.bind(openMain);

      id = R.id.rv_ad;
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.rv_classification_details;
      RecyclerView rvClassificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClassificationDetails == null) {
        break missingId;
      }

      id = R.id.rv_classification_tab;
      RecyclerView rvClassificationTab = ViewBindings.findChildViewById(rootView, id);
      if (rvClassificationTab == null) {
        break missingId;
      }

      id = R.id.rv_menus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_classification_number;
      TextView tvClassificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationNumber == null) {
        break missingId;
      }

      id = R.id.tv_classification_title;
      TextView tvClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_level_title;
      TextView tvSecondLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_classification_content;
      TextView tvTvClassificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTvClassificationContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root passed to bind
      // raises ClassCastException here, but only after all twenty child lookups have succeeded.
      return new ItemHouseTopBinding((LinearLayout) rootView, banner, clClassification,
          clSecondLevelTitle, cvBanner, ivIcon, llMv, llTab, llTabLayout, mv, binding_openMain,
          rvAd, rvClassificationDetails, rvClassificationTab, rvMenus, rvTab, rvTitle,
          tvClassificationNumber, tvClassificationTitle, tvSecondLevelTitle,
          tvTvClassificationContent);
    }
    // Reached only through a break. If both banner and rv_ad were absent, banner is reported
    // because it is checked first, and the message would end with a name such as
    // me.welrenor.spcharedittool:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
