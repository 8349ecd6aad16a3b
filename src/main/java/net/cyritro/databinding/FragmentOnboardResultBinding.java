/*
 * Gives typed, final references to the ten views of the fragment_onboard_result layout, plus
 * static methods that create the binding. The inflate overloads and bind without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result to this type. The constructor only stores the views it is given; choosing them is left to
 * the concrete subclass.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentOnboardResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivPromoImage;

  @NonNull
  public final ImageView ivTuiCard;

  @NonNull
  public final LinearLayoutCompat lyPromoData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPromoText;

  @NonNull
  public final TextView tvTextPhoto;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvUnderText;

  /**
   * Each view argument is stored unchanged, and this parameter order fixes which slot of the
   * subclass's lookup array feeds which field.
   */
  public FragmentOnboardResultBinding(Object _bindingComponent, View _root, Button btnNext,
      ImageButton ibClose, ImageView ivPromoImage, ImageView ivTuiCard,
      LinearLayoutCompat lyPromoData, TextView tvDescription, TextView tvPromoText,
      TextView tvTextPhoto, TextView tvTopText, TextView tvUnderText) {
    super(_root, 0, _bindingComponent);
    this.btnNext = btnNext;
    this.ibClose = ibClose;
    this.ivPromoImage = ivPromoImage;
    this.ivTuiCard = ivTuiCard;
    this.lyPromoData = lyPromoData;
    this.tvDescription = tvDescription;
    this.tvPromoText = tvPromoText;
    this.tvTextPhoto = tvTextPhoto;
    this.tvTopText = tvTopText;
    this.tvUnderText = tvUnderText;
  }

  @NonNull
  public static FragmentOnboardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is added to
    // the parent or the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout rather than creating new views.
   */
  public static FragmentOnboardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to add the returned root to a view hierarchy
    // itself.
    return (FragmentOnboardResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_result, null, false, component);
  }

  @Deprecated
  public static FragmentOnboardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view; the cast expects it
    // to be this type.
    return (FragmentOnboardResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_result);
  }
}
