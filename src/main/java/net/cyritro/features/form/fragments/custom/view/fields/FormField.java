/*
 * Single-line text input for one form field. It inflates its layout into itself and forces plain
 * text on one line. It then hands the layout, edit text and clear button to BaseField, which sets
 * the hint, the clear action and the required check.
 */
package net.cyritro.features.form.fragments.custom.view.fields;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;

import net.cyritro.databinding.ItemCustomFormfieldBinding;
import net.cyritro.global.models.ContentField;

/**
 * One-line text field of a form (item_custom_formfield).
 */
public class FormField extends BaseField {

    private final ItemCustomFormfieldBinding mBinding;

    public FormField(Context context, ContentField field) {
        super(context, field);
        mBinding = ItemCustomFormfieldBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.txtItemCustomInputEdtName.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.txtItemCustomInputEdtName.setMaxLines(1);
        // This must run after inflation, because setupInput uses the bound views straight away.
        setupInput(mBinding.txtItemCustomInputName, mBinding.txtItemCustomInputEdtName, mBinding.imgItemClearInputName);
    }
}
