/*
 * Abstract data binding for the languages screen, holding the app bar, toolbar and language list.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_languages,
 * and the library builds the generated subclass for that layout, which fills these fields through
 * the constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;

public abstract class ActivityLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final Toolbar tbToolbar;

  public ActivityLanguagesBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, RecyclerView rvLanguages, Toolbar tbToolbar) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(_root, 0, _bindingComponent);
    this.appBar = appBar;
    this.rvLanguages = rvLanguages;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityLanguagesBinding>inflateInternal(inflater, R.layout.activity_languages, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguagesBinding>inflateInternal(inflater, R.layout.activity_languages, null, false, component);
  }

  public static ActivityLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_languages; the layout id tells
    // the library which binding to build.
    return (ActivityLanguagesBinding) ViewDataBinding.bind(component, view, R.layout.activity_languages);
  }
}
