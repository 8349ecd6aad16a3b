/*
 * Gives typed access to four views of fragment_form: a toolbar, a title text, the forms list and
 * the not-found panel. Each inflate and bind overload ends in a ViewDataBinding call that builds
 * FragmentFormBindingImpl, which finds the views by id and passes them to the constructor to be
 * stored. Overloads without a component fill in DataBindingUtil's default.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Views of the forms list: toolbar, title, the list of forms and the not-found panel.
 */
public abstract class FragmentFormBinding extends ViewDataBinding {
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvFormItems;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtFormTitle;

  /**
   * Parameters come in alphabetical order of field name, so the subclass passes its slots as 4, 3,
   * 1, 2.
   */
  public FragmentFormBinding(Object _bindingComponent, View _root,
      NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvFormItems, Toolbar tbToolbar,
      AppCompatTextView txtFormTitle) {
    // Zero local fields: nothing in this layout is observed, unlike the events layout whose
    // included chips binding is watched.
    super(_root, 0, _bindingComponent);
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvFormItems = rvFormItems;
    this.tbToolbar = tbToolbar;
    this.txtFormTitle = txtFormTitle;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; this holds only when the binding data binding builds for
    // fragment_form is of this class.
    return (FragmentFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }

  public static FragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_form, or the cast fails.
    return (FragmentFormBinding) ViewDataBinding.bind(component, view, R.layout.fragment_form);
  }
}
