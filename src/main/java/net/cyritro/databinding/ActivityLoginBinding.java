/*
 * Abstract data binding for the login screen that exposes each id'd view of
 * R.layout.activity_login as a public final field, set once through the constructor. The inflate
 * and bind overloads all route to ViewDataBinding with that layout id, and the library supplies
 * the generated subclass, which maps the view tree and calls the constructor. Because that
 * subclass passes views by position, the constructor's parameter order is a contract between the
 * two classes.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Fields are listed and passed in alphabetical order of their view ids, which is the order the
   * subclass relies on.
   */
  @NonNull
  public final ImageButton btnLoginFinger;

  @NonNull
  public final LottieAnimationView imgAutoLoader;

  @NonNull
  public final AppCompatImageView imgMoreInfoUser;

  @NonNull
  public final AppCompatImageView imgResetUser;

  @NonNull
  public final AppCompatImageView imgVisibilityPass;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout lyAccessButton;

  @NonNull
  public final RelativeLayout lyAutoLoginAnimation;

  @NonNull
  public final LinearLayout lyLoginPannel;

  @NonNull
  public final TextInputLayout passwordId;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAccessButton;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlLoginBottom;

  @NonNull
  public final RelativeLayout rlResetUser;

  /**
   * Root of the layout; the subclass fills it from bindings[0], the slot mapBindings keeps for the
   * root view.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar toolbarLogin;

  /**
   * The subclass casts the mapped view to this type, so changing the layout to another view class
   * fails when the binding is built.
   */
  @NonNull
  public final FixedTextInputEditText txtInpuEdtPass;

  @NonNull
  public final FixedTextInputEditText txtInputEdtUser;

  @NonNull
  public final RelativeLayout txtInputPassParent;

  @NonNull
  public final RelativeLayout txtInputUserParent;

  @NonNull
  public final AppCompatTextView txtLoginCannotAccess;

  @NonNull
  public final AppCompatTextView txtLoginInvite;

  @NonNull
  public final AppCompatTextView txtResetUser;

  @NonNull
  public final AppCompatTextView txtUniversityName;

  @NonNull
  public final TextInputLayout userId;

  /**
   * Receives views in the same order as the fields; the subclass's cast list must line up entry
   * for entry, since adjacent parameters share types and a swap would still compile.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root,
      ImageButton btnLoginFinger, LottieAnimationView imgAutoLoader,
      AppCompatImageView imgMoreInfoUser, AppCompatImageView imgResetUser,
      AppCompatImageView imgVisibilityPass, LinearLayout linearLayout2, Button loginBtn,
      LinearLayout lyAccessButton, RelativeLayout lyAutoLoginAnimation,
      LinearLayout lyLoginPannel, TextInputLayout passwordId, RelativeLayout rl1,
      RelativeLayout rlAccessButton, RelativeLayout rlContent, RelativeLayout rlLogin,
      RelativeLayout rlLoginBottom, RelativeLayout rlResetUser, ScrollView scroll,
      Toolbar toolbarLogin, FixedTextInputEditText txtInpuEdtPass,
      FixedTextInputEditText txtInputEdtUser, RelativeLayout txtInputPassParent,
      RelativeLayout txtInputUserParent, AppCompatTextView txtLoginCannotAccess,
      AppCompatTextView txtLoginInvite, AppCompatTextView txtResetUser,
      AppCompatTextView txtUniversityName, TextInputLayout userId) {
    // The 0 is the local observable field count: this binding tracks no observables.
    super(_root, 0, _bindingComponent);
    this.btnLoginFinger = btnLoginFinger;
    this.imgAutoLoader = imgAutoLoader;
    this.imgMoreInfoUser = imgMoreInfoUser;
    this.imgResetUser = imgResetUser;
    this.imgVisibilityPass = imgVisibilityPass;
    this.linearLayout2 = linearLayout2;
    this.loginBtn = loginBtn;
    this.lyAccessButton = lyAccessButton;
    this.lyAutoLoginAnimation = lyAutoLoginAnimation;
    this.lyLoginPannel = lyLoginPannel;
    this.passwordId = passwordId;
    this.rl1 = rl1;
    this.rlAccessButton = rlAccessButton;
    this.rlContent = rlContent;
    this.rlLogin = rlLogin;
    this.rlLoginBottom = rlLoginBottom;
    this.rlResetUser = rlResetUser;
    this.scroll = scroll;
    this.toolbarLogin = toolbarLogin;
    this.txtInpuEdtPass = txtInpuEdtPass;
    this.txtInputEdtUser = txtInputEdtUser;
    this.txtInputPassParent = txtInputPassParent;
    this.txtInputUserParent = txtInputUserParent;
    this.txtLoginCannotAccess = txtLoginCannotAccess;
    this.txtLoginInvite = txtLoginInvite;
    this.txtResetUser = txtResetUser;
    this.txtUniversityName = txtUniversityName;
    this.userId = userId;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component the default from DataBindingUtil is used, which may be null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component fallback, keeping parent and attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_login under parent and returns its binding; parent may be
    // null when attachToParent is false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; a view from another layout would not yield this
    // type.
    return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
