/*
 * Exposes the six views of the item_widget_contact layout as typed non-null fields: a title text,
 * a CardView, a MapView, a Lottie animation view, a clickable LinearLayout and a
 * NotFoundWidgetRelativeLayout. All inflate and bind overloads pass this layout's resource id to
 * the data binding library, which creates the concrete subclass. That subclass supplies the views
 * in this constructor's parameter order.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundWidgetRelativeLayout;

public abstract class ItemWidgetContactBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMapContact;

  @NonNull
  public final MapView itemWidgetMapContact;

  @NonNull
  public final AppCompatTextView itemWidgetTitleContact;

  @NonNull
  public final LinearLayout llClickableMap;

  @NonNull
  public final LottieAnimationView rlLoaderWidget;

  @NonNull
  public final NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout;

  public ItemWidgetContactBinding(Object _bindingComponent, View _root, CardView cvMapContact,
      MapView itemWidgetMapContact, AppCompatTextView itemWidgetTitleContact,
      LinearLayout llClickableMap, LottieAnimationView rlLoaderWidget,
      NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout) {
    // Zero observable fields are registered for this layout.
    super(_root, 0, _bindingComponent);
    this.cvMapContact = cvMapContact;
    this.itemWidgetMapContact = itemWidgetMapContact;
    this.itemWidgetTitleContact = itemWidgetTitleContact;
    this.llClickableMap = llClickableMap;
    this.rlLoaderWidget = rlLoaderWidget;
    this.rlNotFoundWidgetLayout = rlNotFoundWidgetLayout;
  }

  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root, yet the binding still refers to
    // this layout's root view, not to root.
    return (ItemWidgetContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ItemWidgetContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_contact, null, false, component);
  }

  public static ItemWidgetContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root; the returned binding is cast to this type.
    return (ItemWidgetContactBinding) ViewDataBinding.bind(component, view, R.layout.item_widget_contact);
  }
}
