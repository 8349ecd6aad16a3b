/*
 * Holds references to six views of the item_marks_subject layout, five AppCompatTextViews and a
 * CardView, as public final fields. The inflate overloads create the layout, optionally inside a
 * parent. The bind overloads wrap a view that already contains it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_marks_subject, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * stores the views it is given and does not look them up itself.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemMarksSubjectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView markCalification;

    @NonNull
    public final AppCompatTextView markConv;

    @NonNull
    public final AppCompatTextView markName;

    @NonNull
    public final AppCompatTextView markNote;

    @NonNull
    public final AppCompatTextView markType;

    @NonNull
    public final CardView subjectContainer;

    /**
     * The five text views share one type, so only the caller's argument order keeps each field
     * pointing at the intended view. A swap compiles but mislabels the row.
     */
    public ItemMarksSubjectBinding(Object _bindingComponent, View _root,
            AppCompatTextView markCalification, AppCompatTextView markConv,
            AppCompatTextView markName, AppCompatTextView markNote, AppCompatTextView markType,
            CardView subjectContainer) {
        super(_root, 0, _bindingComponent);
        this.markCalification = markCalification;
        this.markConv = markConv;
        this.markName = markName;
        this.markNote = markNote;
        this.markType = markType;
        this.subjectContainer = subjectContainer;
    }

    /**
     * Inflates into root. When attachToRoot is true the card's tree is added to root; when false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static ItemMarksSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarksSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // item_marks_subject.
        return (ItemMarksSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marks_subject, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMarksSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMarksSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container before it is shown.
        return (ItemMarksSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_marks_subject, null, false, component);
    }

    /**
     * Uses the default component and wraps an existing view rather than inflating a new tree.
     */
    public static ItemMarksSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarksSubjectBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from item_marks_subject; otherwise the lookup yields a different
        // binding type and the cast fails.
        return (ItemMarksSubjectBinding) ViewDataBinding.bind(component, view, R.layout.item_marks_subject);
    }
}
