/*
 * Multi-line text area for one form field. It inflates its layout into itself and allows line
 * breaks with a minimum height. It then passes its input layout, edit text and clear button to
 * BaseField, which sets up the hint, the clear action and the required check.
 */
package net.cyritro.features.form.fragments.custom.view.fields;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;

import net.cyritro.databinding.ItemCustomFormfieldAreaBinding;
import net.cyritro.global.models.ContentField;

/**
 * Multi-line text area of a form (item_custom_formfield_area), for longer messages.
 */
public class FormFieldArea extends BaseField {

    /**
     * Keeps the area at least four lines tall, even while it is empty.
     */
    private static final int MIN_LINES = 4;

    private final ItemCustomFormfieldAreaBinding mBinding;

    public FormFieldArea(Context context, ContentField field) {
        super(context, field);
        mBinding = ItemCustomFormfieldAreaBinding.inflate(LayoutInflater.from(context), this, true);
        // The multi-line flag lets the keyboard's Enter key insert line breaks instead of ending
        // the input.
        mBinding.txtItemCustomAreaInputEdtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mBinding.txtItemCustomAreaInputEdtName.setMinLines(MIN_LINES);
        setupInput(mBinding.txtItemCustomAreaInputName, mBinding.txtItemCustomAreaInputEdtName, mBinding.imgClearInputName);
    }
}
