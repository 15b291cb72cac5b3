/*
 * Gives typed, non-null references to the nine named child views of the login layout and to its
 * RelativeLayout root, so callers avoid repeated findViewById calls. A caller either inflates the
 * layout through an inflate method or passes an already inflated view to bind. Both paths end in
 * bind, which looks up every view once. It then builds the binding, or throws naming the first
 * view it could not find. All fields are final, so the instance does not change after
 * construction.
 */
package com.cytador.fooder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.cytador.fooder.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAuthenticate;

  @NonNull
  public final MaterialButton buttonCloseLoginActivity;

  @NonNull
  public final MaterialButton buttonSelectBranches;

  @NonNull
  public final AppCompatImageView fullLogo;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout loginActionLayout;

  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextInputLayout loginUserName;

  @NonNull
  public final MaterialTextView versionTextView;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAuthenticate, @NonNull MaterialButton buttonCloseLoginActivity,
      @NonNull MaterialButton buttonSelectBranches, @NonNull AppCompatImageView fullLogo,
      @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull LinearLayout loginActionLayout, @NonNull TextInputLayout loginPassword,
      @NonNull TextInputLayout loginUserName, @NonNull MaterialTextView versionTextView) {
    this.rootView = rootView;
    this.buttonAuthenticate = buttonAuthenticate;
    this.buttonCloseLoginActivity = buttonCloseLoginActivity;
    this.buttonSelectBranches = buttonSelectBranches;
    this.fullLogo = fullLogo;
    this.linearProgressIndicator = linearProgressIndicator;
    this.loginActionLayout = loginActionLayout;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the view is
    // added explicitly below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding exactly the failing
    // identifier. For example, if fullLogo is absent, id equals R.id.fullLogo and the four later
    // lookups never run.
    missingId: {
      id = R.id.buttonAuthenticate;
      MaterialButton buttonAuthenticate = rootView.findViewById(id);
      if (buttonAuthenticate == null) {
        break missingId;
      }

      id = R.id.buttonCloseLoginActivity;
      MaterialButton buttonCloseLoginActivity = rootView.findViewById(id);
      if (buttonCloseLoginActivity == null) {
        break missingId;
      }

      id = R.id.buttonSelectBranches;
      MaterialButton buttonSelectBranches = rootView.findViewById(id);
      if (buttonSelectBranches == null) {
        break missingId;
      }

      id = R.id.fullLogo;
      AppCompatImageView fullLogo = rootView.findViewById(id);
      if (fullLogo == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = rootView.findViewById(id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.loginActionLayout;
      LinearLayout loginActionLayout = rootView.findViewById(id);
      if (loginActionLayout == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputLayout loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginUserName;
      TextInputLayout loginUserName = rootView.findViewById(id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      MaterialTextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout throws ClassCastException
      // here even when all nine views exist.
      return new ActivityLoginBinding((RelativeLayout) rootView, buttonAuthenticate,
          buttonCloseLoginActivity, buttonSelectBranches, fullLogo, linearProgressIndicator,
          loginActionLayout, loginPassword, loginUserName, versionTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure surfaces as a NullPointerException instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
