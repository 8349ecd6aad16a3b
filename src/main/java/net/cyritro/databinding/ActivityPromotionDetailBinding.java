/*
 * Binds the activity_promotion_detail layout to an abstract holder of final references to its
 * views, so callers reach each view without a lookup. Two of the references are nested bindings
 * for included title layouts rather than views. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and the
 * library returns a concrete subclass cast to this type. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so a change of layout
 * resource touches the three methods that name it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

@SuppressWarnings("unused")
public abstract class ActivityPromotionDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPromoFirst;
    @NonNull
    public final Button btnPromoSecond;
    @NonNull
    public final FloatingActionButton fabShareUnique;
    @NonNull
    public final FrameLayout frameOtrasVentajasRelacionadas;
    @NonNull
    public final AppCompatImageView ivPromoHeader;
    @NonNull
    public final LinearLayout lyPromoConditionsContent;
    @NonNull
    public final LinearLayout lyPromoDescriptionContent;
    @NonNull
    public final View overlayHeaderView;
    @NonNull
    public final RelativeLayout promotionContainer;
    @NonNull
    public final RelativeLayout rlBtonsPromo;
    @NonNull
    public final RelativeLayout rlPromoDescription;
    @NonNull
    public final RelativeLayout rlPromoGlobalContent;
    @NonNull
    public final AspectRatioRelativeLayout rlPromoHeader;
    /**
     * Nested binding for the included promotion_title_inside_layout; its own views are reached
     * through it, and the subclass registers it as a contained binding so its invalidation and
     * lifecycle follow this one.
     */
    @NonNull
    public final PromotionTitleInsideLayoutBinding rlPromoHeaderLayout;
    /**
     * Nested binding for the included promotion_title_under_layout, handled the same way as
     * rlPromoHeaderLayout.
     */
    @NonNull
    public final PromotionTitleUnderLayoutBinding rlPromoUnderLayout;
    @NonNull
    public final NestedScrollView scrViewPromotionsDetail;
    @NonNull
    public final Toolbar tbPromoDetailToolbar;
    @NonNull
    public final AppCompatTextView tvPromoConditionsText;
    @NonNull
    public final AppCompatTextView tvPromoConditionsTitle;
    @NonNull
    public final AppCompatTextView tvPromoDescText;
    @NonNull
    public final AppCompatTextView tvPromoDescTitle;
    @NonNull
    public final View vSeparatorOtras;

    /**
     * Only stores views that are already located. Several adjacent parameters share a type, so a
     * swapped argument would still compile and bind the wrong view; the order must match the order
     * in which the subclass passes its slots.
     */
    @SuppressWarnings("unchecked")
    public ActivityPromotionDetailBinding(Object _bindingComponent, View _root, Button btnPromoFirst, Button btnPromoSecond, FloatingActionButton fabShareUnique, FrameLayout frameOtrasVentajasRelacionadas, AppCompatImageView ivPromoHeader, LinearLayout lyPromoConditionsContent, LinearLayout lyPromoDescriptionContent, View overlayHeaderView, RelativeLayout promotionContainer, RelativeLayout rlBtonsPromo, RelativeLayout rlPromoDescription, RelativeLayout rlPromoGlobalContent, AspectRatioRelativeLayout rlPromoHeader, PromotionTitleInsideLayoutBinding rlPromoHeaderLayout, PromotionTitleUnderLayoutBinding rlPromoUnderLayout, NestedScrollView scrViewPromotionsDetail, Toolbar tbPromoDetailToolbar, AppCompatTextView tvPromoConditionsText, AppCompatTextView tvPromoConditionsTitle, AppCompatTextView tvPromoDescText, AppCompatTextView tvPromoDescTitle, View vSeparatorOtras) {
        // The 2 is the number of local field ids this binding observes, matching the two included
        // bindings that the subclass dispatches as ids 0 and 1 in onFieldChange.
        super(_root, 2, _bindingComponent);
        this.btnPromoFirst = btnPromoFirst;
        this.btnPromoSecond = btnPromoSecond;
        this.fabShareUnique = fabShareUnique;
        this.frameOtrasVentajasRelacionadas = frameOtrasVentajasRelacionadas;
        this.ivPromoHeader = ivPromoHeader;
        this.lyPromoConditionsContent = lyPromoConditionsContent;
        this.lyPromoDescriptionContent = lyPromoDescriptionContent;
        this.overlayHeaderView = overlayHeaderView;
        this.promotionContainer = promotionContainer;
        this.rlBtonsPromo = rlBtonsPromo;
        this.rlPromoDescription = rlPromoDescription;
        this.rlPromoGlobalContent = rlPromoGlobalContent;
        this.rlPromoHeader = rlPromoHeader;
        this.rlPromoHeaderLayout = rlPromoHeaderLayout;
        this.rlPromoUnderLayout = rlPromoUnderLayout;
        this.scrViewPromotionsDetail = scrViewPromotionsDetail;
        this.tbPromoDetailToolbar = tbPromoDetailToolbar;
        this.tvPromoConditionsText = tvPromoConditionsText;
        this.tvPromoConditionsTitle = tvPromoConditionsTitle;
        this.tvPromoDescText = tvPromoDescText;
        this.tvPromoDescTitle = tvPromoDescTitle;
        this.vSeparatorOtras = vSeparatorOtras;
    }

    @NonNull
    public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent until the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the caller to put getRoot() into a view
        // hierarchy.
        return (ActivityPromotionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root; when
        // attachToRoot is false, root only supplies layout params, following LayoutInflater's
        // rules.
        return (ActivityPromotionDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion_detail, root, attachToRoot, component);
    }

    /**
     * Use this for a view already inflated from activity_promotion_detail; no inflation happens
     * here.
     */
    public static ActivityPromotionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the existing view tree to a binding for this layout id. The cast holds only when
        // view is the root of this layout.
        return (ActivityPromotionDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_promotion_detail);
    }
}
