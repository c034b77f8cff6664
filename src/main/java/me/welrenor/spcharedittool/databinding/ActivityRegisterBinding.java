/*
 * Connects the activity_register layout to typed fields: inflate builds the view tree and hands
 * its root to bind, which looks up nine required children in a fixed order and throws at the first
 * one missing. The root ConstraintLayout is stored both as the private value getRoot returns and
 * as container, and the included top bar is wrapped in a ViewTopLayoutBinding.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText captchaEt;

  @NonNull
  public final ImageView captchaIv;

  @NonNull
  public final LinearLayout captchaLl;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewTopLayoutBinding included;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText passwordAgainEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances exist only after bind has found every view it passes in.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText captchaEt,
      @NonNull ImageView captchaIv, @NonNull LinearLayout captchaLl,
      @NonNull ConstraintLayout container, @NonNull ViewTopLayoutBinding included,
      @NonNull ProgressBar loading, @NonNull Button login, @NonNull EditText passwordAgainEt,
      @NonNull EditText passwordEt, @NonNull EditText username) {
    this.rootView = rootView;
    this.captchaEt = captchaEt;
    this.captchaIv = captchaIv;
    this.captchaLl = captchaLl;
    this.container = container;
    this.included = included;
    this.loading = loading;
    this.login = login;
    this.passwordAgainEt = passwordAgainEt;
    this.passwordEt = passwordEt;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflate call always passes false, so parent only supplies layout params. Attaching is done
   * by addView, which throws NullPointerException when attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break always leaves it holding the id of the
    // first view not found; e.g. with captcha_iv and username both absent, the message names
    // captcha_iv.
    missingId: {
      id = R.id.captcha_et;
      EditText captchaEt = ViewBindings.findChildViewById(rootView, id);
      if (captchaEt == null) {
        break missingId;
      }

      id = R.id.captcha_iv;
      ImageView captchaIv = ViewBindings.findChildViewById(rootView, id);
      if (captchaIv == null) {
        break missingId;
      }

      id = R.id.captcha_ll;
      LinearLayout captchaLl = ViewBindings.findChildViewById(rootView, id);
      if (captchaLl == null) {
        break missingId;
      }

      // container is the root view itself, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The field keeps this wrapper rather than the raw View found above.
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_again_et;
      EditText passwordAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, captchaEt, captchaIv,
          captchaLl, container, binding_included, loading, login, passwordAgainEt, passwordEt,
          username);
    }
    // Reached only by a break; getResourceName gives a package:type/entry name for id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
