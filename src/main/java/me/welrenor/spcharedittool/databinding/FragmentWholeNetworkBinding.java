/*
 * Holds one final reference to each of the 61 identified child views of the fragment_whole_network
 * layout, plus its root, so callers can reach them without repeated lookups. A caller gets an
 * instance either from inflate, which builds the view tree from the layout resource and then hands
 * it to bind, or from bind on a tree that already exists. bind resolves every id in a fixed order
 * and constructs the object only when all lookups succeed; the first view it cannot find aborts
 * the whole call with a NullPointerException naming that resource. Every field is final, so an
 * instance stays tied to the one tree it was bound to.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the static inflate and bind methods are the only ways to create an instance, and
 * each of them leads through bind's checks.
 */
public final class FragmentWholeNetworkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * whatever root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clClassification;

  @NonNull
  public final ConstraintLayout clData;

  /**
   * clNumber1 to clNumber7 are resolved in numeric order in bind. Adding another numbered view
   * needs a field, a constructor parameter, an assignment and a lookup block, all kept in the same
   * relative order.
   */
  @NonNull
  public final ConstraintLayout clNumber1;

  @NonNull
  public final ConstraintLayout clNumber2;

  @NonNull
  public final ConstraintLayout clNumber3;

  @NonNull
  public final ConstraintLayout clNumber4;

  @NonNull
  public final ConstraintLayout clNumber5;

  @NonNull
  public final ConstraintLayout clNumber6;

  @NonNull
  public final ConstraintLayout clNumber7;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSecondLevelTitle;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTabDetails;

  @NonNull
  public final ConstraintLayout clTopMore;

  /**
   * Declared as EditText, so the view under this id must be an EditText or a subclass; any other
   * type fails in bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUser;

  /**
   * The scroll container is bound like any other child; bind does not check how it nests relative
   * to srlLayout or the other views.
   */
  @NonNull
  public final NestedScrollView nsvLayout;

  /**
   * The five RecyclerView fields are bound only as views. Adapters and layout managers are not set
   * here and must be attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvClassificationDetails;

  @NonNull
  public final RecyclerView rvClassificationTab;

  @NonNull
  public final RecyclerView rvMenusTab;

  @NonNull
  public final RecyclerView rvTap;

  /**
   * Bound as a SwipeRefreshLayout, so the view under srl_layout must be that class or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final SwipeRefreshLayout srlLayout;

  /**
   * The three TableLayout fields are filled by separate lookups. None of the three is optional, so
   * a layout that drops any table makes bind throw.
   */
  @NonNull
  public final TableLayout tabDataOne;

  @NonNull
  public final TableLayout tabDataThree;

  @NonNull
  public final TableLayout tabDataTow;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAssistant;

  @NonNull
  public final TextView tvClassificationNumber;

  @NonNull
  public final TextView tvClassificationTitle;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  @NonNull
  public final TextView tvDataOneTitle;

  @NonNull
  public final TextView tvDataThreeTitle;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDataTowTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLive;

  /**
   * tvNumber1 to tvNumber7 mirror the numbered containers above and are looked up in the same
   * numeric order.
   */
  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSecondLevelTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvClassificationContent;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View vDataTitleLine;

  /**
   * Like vDataTitleLine, accepted as any View type. It is the last id that bind resolves.
   */
  @NonNull
  public final View vTop;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type, so swapping
   * two TextView arguments here or at the call in bind would still compile and would silently bind
   * the wrong views; the parameter order must match that call exactly.
   */
  private FragmentWholeNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clClassification,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clNumber1,
      @NonNull ConstraintLayout clNumber2, @NonNull ConstraintLayout clNumber3,
      @NonNull ConstraintLayout clNumber4, @NonNull ConstraintLayout clNumber5,
      @NonNull ConstraintLayout clNumber6, @NonNull ConstraintLayout clNumber7,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clSecondLevelTitle,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clTabDetails,
      @NonNull ConstraintLayout clTopMore, @NonNull EditText etSearch, @NonNull ImageView ivAd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMore, @NonNull ImageView ivUser,
      @NonNull NestedScrollView nsvLayout, @NonNull RecyclerView rvAdList,
      @NonNull RecyclerView rvClassificationDetails, @NonNull RecyclerView rvClassificationTab,
      @NonNull RecyclerView rvMenusTab, @NonNull RecyclerView rvTap,
      @NonNull SwipeRefreshLayout srlLayout, @NonNull TableLayout tabDataOne,
      @NonNull TableLayout tabDataThree, @NonNull TableLayout tabDataTow,
      @NonNull TextView tvAdTitle, @NonNull TextView tvAssistant,
      @NonNull TextView tvClassificationNumber, @NonNull TextView tvClassificationTitle,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent7, @NonNull TextView tvDataOneTitle,
      @NonNull TextView tvDataThreeTitle, @NonNull TextView tvDataTitle,
      @NonNull TextView tvDataTowTitle, @NonNull TextView tvHistory, @NonNull TextView tvLive,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvNumber7, @NonNull TextView tvSearch,
      @NonNull TextView tvSecondLevelTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTvClassificationContent, @NonNull View vDataTitleLine, @NonNull View vTop) {
    // The root is kept separately from the children because the children are found beneath it,
    // while the root itself is the object passed into bind.
    this.rootView = rootView;
    this.clAd = clAd;
    this.clClassification = clClassification;
    this.clData = clData;
    this.clNumber1 = clNumber1;
    this.clNumber2 = clNumber2;
    this.clNumber3 = clNumber3;
    this.clNumber4 = clNumber4;
    this.clNumber5 = clNumber5;
    this.clNumber6 = clNumber6;
    this.clNumber7 = clNumber7;
    this.clSearch = clSearch;
    this.clSecondLevelTitle = clSecondLevelTitle;
    this.clTab = clTab;
    this.clTabDetails = clTabDetails;
    this.clTopMore = clTopMore;
    this.etSearch = etSearch;
    this.ivAd = ivAd;
    this.ivAdd = ivAdd;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.nsvLayout = nsvLayout;
    this.rvAdList = rvAdList;
    this.rvClassificationDetails = rvClassificationDetails;
    this.rvClassificationTab = rvClassificationTab;
    this.rvMenusTab = rvMenusTab;
    this.rvTap = rvTap;
    this.srlLayout = srlLayout;
    this.tabDataOne = tabDataOne;
    this.tabDataThree = tabDataThree;
    this.tabDataTow = tabDataTow;
    this.tvAdTitle = tvAdTitle;
    this.tvAssistant = tvAssistant;
    this.tvClassificationNumber = tvClassificationNumber;
    this.tvClassificationTitle = tvClassificationTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvDataOneTitle = tvDataOneTitle;
    this.tvDataThreeTitle = tvDataThreeTitle;
    this.tvDataTitle = tvDataTitle;
    this.tvDataTowTitle = tvDataTowTitle;
    this.tvHistory = tvHistory;
    this.tvLive = tvLive;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvSearch = tvSearch;
    this.tvSecondLevelTitle = tvSecondLevelTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTvClassificationContent = tvTvClassificationContent;
    this.vDataTitleLine = vDataTitleLine;
    this.vTop = vTop;
  }

  /**
   * Returns the same root view that bind received. On the inflate path it is the freshly inflated
   * tree, whether or not that tree was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to a container
   * itself, and layout parameters on the layout's root element have no parent to be resolved
   * against.
   */
  @NonNull
  public static FragmentWholeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * fails with a NullPointerException. When it is false, parent is used only to build layout
   * parameters for the root.
   */
  @NonNull
  public static FragmentWholeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. Passing parent still lets it create matching layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_whole_network, parent, false);
    // Attaching is done by hand after inflating so that root keeps pointing at the layout's top
    // view, which bind requires. Attaching at inflate time would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups and the type checks all happen in bind. An attached root that fails there is
    // still left added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and builds the binding. Example: if the layout lacked
   * tv_live, every lookup up to tv_history would succeed, id would be set to R.id.tv_live,
   * findChildViewById would return null, the break would skip the return, and the message would
   * name tv_live.
   */
  @NonNull
  public static FragmentWholeNetworkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it survives the break and still holds the id of
    // the lookup that failed.
    int id;
    // A labelled block rather than nested ifs: any failed lookup breaks out to the exception code
    // after the block, and falling through to its end never happens because the block ends in a
    // return.
    missingId: {
      // Ids are checked in the same order as the constructor parameters. The order only decides
      // which id is reported when several are missing at once, since the first miss stops the
      // search.
      id = R.id.cl_ad;
      // ViewBindings.findChildViewById returns null when no view with this id exists under
      // rootView. The assignment to a ConstraintLayout variable performs an unchecked cast, so a
      // view of another class fails here with a ClassCastException instead of the missing-id path.
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_classification;
      ConstraintLayout clClassification = ViewBindings.findChildViewById(rootView, id);
      if (clClassification == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_number_1;
      ConstraintLayout clNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber1 == null) {
        break missingId;
      }

      id = R.id.cl_number_2;
      ConstraintLayout clNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber2 == null) {
        break missingId;
      }

      id = R.id.cl_number_3;
      ConstraintLayout clNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber3 == null) {
        break missingId;
      }

      id = R.id.cl_number_4;
      ConstraintLayout clNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber4 == null) {
        break missingId;
      }

      id = R.id.cl_number_5;
      ConstraintLayout clNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber5 == null) {
        break missingId;
      }

      id = R.id.cl_number_6;
      ConstraintLayout clNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber6 == null) {
        break missingId;
      }

      id = R.id.cl_number_7;
      ConstraintLayout clNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (clNumber7 == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_second_level_title;
      ConstraintLayout clSecondLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSecondLevelTitle == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.cl_tab_details;
      ConstraintLayout clTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTabDetails == null) {
        break missingId;
      }

      id = R.id.cl_top_more;
      ConstraintLayout clTopMore = ViewBindings.findChildViewById(rootView, id);
      if (clTopMore == null) {
        break missingId;
      }

      // EditText lookup. A mismatched type under et_search raises ClassCastException, which is not
      // caught and does not reach the resource-name message.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The containers nsv_layout and srl_layout are checked like leaf views; finding a view does
      // not depend on where it sits in the tree beneath rootView.
      id = R.id.nsv_layout;
      NestedScrollView nsvLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsvLayout == null) {
        break missingId;
      }

      id = R.id.rv_ad_list;
      RecyclerView rvAdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdList == null) {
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

      id = R.id.rv_menus_tab;
      RecyclerView rvMenusTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMenusTab == null) {
        break missingId;
      }

      id = R.id.rv_tap;
      RecyclerView rvTap = ViewBindings.findChildViewById(rootView, id);
      if (rvTap == null) {
        break missingId;
      }

      // Same null check as the others; a null here would leave the SwipeRefreshLayout field unset,
      // which the @NonNull contract forbids, so the block is abandoned instead.
      id = R.id.srl_layout;
      SwipeRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tab_data_one;
      TableLayout tabDataOne = ViewBindings.findChildViewById(rootView, id);
      if (tabDataOne == null) {
        break missingId;
      }

      id = R.id.tab_data_three;
      TableLayout tabDataThree = ViewBindings.findChildViewById(rootView, id);
      if (tabDataThree == null) {
        break missingId;
      }

      id = R.id.tab_data_tow;
      TableLayout tabDataTow = ViewBindings.findChildViewById(rootView, id);
      if (tabDataTow == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_assistant;
      TextView tvAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistant == null) {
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

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content_7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_data_one_title;
      TextView tvDataOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_three_title;
      TextView tvDataThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataThreeTitle == null) {
        break missingId;
      }

      // tv_data_title is checked after tv_data_three_title and before tv_data_tow_title, keeping
      // the constructor's parameter order.
      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_data_tow_title;
      TextView tvDataTowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTowTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_second_level_title;
      TextView tvSecondLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is used exactly as written; the field and resource names must keep matching for
      // this lookup to find the view.
      id = R.id.tv_tv_classification_content;
      TextView tvTvClassificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTvClassificationContent == null) {
        break missingId;
      }

      id = R.id.v_data_title_line;
      View vDataTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vDataTitleLine == null) {
        break missingId;
      }

      // Last of the 61 lookups. Only after it succeeds does control reach the constructor call.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. This cast runs only after all child lookups have
      // passed, so a root of another type throws ClassCastException even when every child was
      // found.
      return new FragmentWholeNetworkBinding((ConstraintLayout) rootView, clAd, clClassification,
          clData, clNumber1, clNumber2, clNumber3, clNumber4, clNumber5, clNumber6, clNumber7,
          clSearch, clSecondLevelTitle, clTab, clTabDetails, clTopMore, etSearch, ivAd, ivAdd,
          ivMore, ivUser, nsvLayout, rvAdList, rvClassificationDetails, rvClassificationTab,
          rvMenusTab, rvTap, srlLayout, tabDataOne, tabDataThree, tabDataTow, tvAdTitle, tvAssistant,
          tvClassificationNumber, tvClassificationTitle, tvContent1, tvContent2, tvContent3,
          tvContent4, tvContent5, tvContent6, tvContent7, tvDataOneTitle, tvDataThreeTitle,
          tvDataTitle, tvDataTowTitle, tvHistory, tvLive, tvNumber1, tvNumber2, tvNumber3, tvNumber4,
          tvNumber5, tvNumber6, tvNumber7, tvSearch, tvSecondLevelTitle, tvTime, tvTitle,
          tvTvClassificationContent, vDataTitleLine, vTop);
    }
    // Reached only through a break, so id always holds the value set just before the failing
    // lookup. getResourceName turns that int into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields: the binding cannot be
    // built with a required view absent. Example message: "Missing required view with ID: "
    // followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
