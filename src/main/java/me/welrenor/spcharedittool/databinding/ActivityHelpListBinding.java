/*
 * Binds the activity_help_list layout. inflate builds the tree and passes its root to bind, which
 * finds, in order, the included top bar, five SelectTextView tabs and a ViewPager2 by id. The
 * include view is not kept raw: it is wrapped at once by ViewTopLayoutBinding.bind, and the
 * include field holds that nested binding. The first id not found aborts with a
 * NullPointerException naming it; otherwise every field of the returned instance is non-null.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.welrenor.spcharedittool.R;
import me.welrenor.spcharedittool.view.SelectTextView;

public final class ActivityHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewTopLayoutBinding include;

  @NonNull
  public final SelectTextView stvBose;

  @NonNull
  public final SelectTextView stvJiaqin;

  @NonNull
  public final SelectTextView stvShengxiao;

  @NonNull
  public final SelectTextView stvTiaoma;

  @NonNull
  public final SelectTextView stvWuxing;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityHelpListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTopLayoutBinding include, @NonNull SelectTextView stvBose,
      @NonNull SelectTextView stvJiaqin, @NonNull SelectTextView stvShengxiao,
      @NonNull SelectTextView stvTiaoma, @NonNull SelectTextView stvWuxing,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.include = include;
    this.stvBose = stvBose;
    this.stvJiaqin = stvJiaqin;
    this.stvShengxiao = stvShengxiao;
    this.stvTiaoma = stvTiaoma;
    this.stvWuxing = stvWuxing;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here false means parent only lends layout params; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block reports exactly the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs as soon as the include view is found, before the tabs are looked up, so whatever this
      // call does with that view happens before any later lookup can fail.
      ViewTopLayoutBinding binding_include = ViewTopLayoutBinding.bind(include);

      id = R.id.stv_bose;
      SelectTextView stvBose = ViewBindings.findChildViewById(rootView, id);
      if (stvBose == null) {
        break missingId;
      }

      id = R.id.stv_jiaqin;
      SelectTextView stvJiaqin = ViewBindings.findChildViewById(rootView, id);
      if (stvJiaqin == null) {
        break missingId;
      }

      id = R.id.stv_shengxiao;
      SelectTextView stvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (stvShengxiao == null) {
        break missingId;
      }

      id = R.id.stv_tiaoma;
      SelectTextView stvTiaoma = ViewBindings.findChildViewById(rootView, id);
      if (stvTiaoma == null) {
        break missingId;
      }

      id = R.id.stv_wuxing;
      SelectTextView stvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (stvWuxing == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new ActivityHelpListBinding((LinearLayout) rootView, binding_include, stvBose,
          stvJiaqin, stvShengxiao, stvTiaoma, stvWuxing, viewPage);
    }
    // For example, with every tab present but no view_page, id was last set to R.id.view_page, so
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
