/*
 * Binds the activity_login layout. inflate builds the tree and hands the root to bind, which looks
 * up, in order, a captcha field and image, the included top bar, a login button, a password field
 * and a username field. The included view is wrapped by ViewTopLayoutBinding.bind, and the nested
 * binding, not the raw view, is stored. Any id not found aborts with a NullPointerException naming
 * it, so a returned instance always has all six fields set.
 */
package me.welrenor.spcharedittool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.welrenor.spcharedittool.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText captchaEt;

  @NonNull
  public final ImageView captchaIv;

  @NonNull
  public final ViewTopLayoutBinding included;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText username;

  /**
   * Reached only from bind, once all six lookups have returned views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText captchaEt,
      @NonNull ImageView captchaIv, @NonNull ViewTopLayoutBinding included, @NonNull Button login,
      @NonNull EditText passwordEt, @NonNull EditText username) {
    this.rootView = rootView;
    this.captchaEt = captchaEt;
    this.captchaIv = captchaIv;
    this.included = included;
    this.login = login;
    this.passwordEt = passwordEt;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching is the separate addView
    // step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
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

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Wraps the included view right after it is found, when the captcha views are already
      // resolved and the button and text fields are not yet.
      ViewTopLayoutBinding binding_included = ViewTopLayoutBinding.bind(included);

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      // Requires a ConstraintLayout root; any other root type fails this cast with
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, captchaEt, captchaIv,
          binding_included, login, passwordEt, username);
    }
    // For example, if only username is absent, every earlier step passes, id ends as
    // R.id.username, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
