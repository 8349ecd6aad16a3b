/*
 * Gives typed access to the close button, text view and scroll view of the conditions layout. The
 * inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for alert_form_conditions. FormConditionsFragment shows the conditions in scrollLogDisc
 * and enables close once the end has been scrolled into view.
 */
public abstract class AlertFormConditionsBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set only by the constructor, so each keeps the same view
   * for the life of the binding.
   */
  @NonNull
  public final Button btnCloseCond;

  @NonNull
  public final AppCompatTextView disclaimerContent;

  @NonNull
  public final ScrollView scrollLogDisc;

  public AlertFormConditionsBinding(Object _bindingComponent, View _root, Button btnCloseCond,
      AppCompatTextView disclaimerContent, ScrollView scrollLogDisc) {
    // Java requires this call before the fields are assigned; the base class keeps _root and the
    // component.
    super(_root, 0, _bindingComponent);
    this.btnCloseCond = btnCloseCond;
    this.disclaimerContent = disclaimerContent;
    this.scrollLogDisc = scrollLogDisc;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static AlertFormConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertFormConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_form_conditions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertFormConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (AlertFormConditionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_form_conditions, null, false, component);
  }

  @Deprecated
  public static AlertFormConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from alert_form_conditions for the cast to this type to
    // hold.
    return (AlertFormConditionsBinding) ViewDataBinding.bind(component, view, R.layout.alert_form_conditions);
  }

  public static AlertFormConditionsBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent is null unless setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertFormConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater adds the new root to root only when attachToRoot is true; with false, root
    // just lends layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertFormConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
