package net.cyritro.utils.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import net.cyritro.databinding.DuoViewOptionBinding;
import net.cyritro.libuniversiacore.BaseItem;

/**
 * One option row of the DuoMenuView, built in code by MenuAdapter.
 */
public class DuoOptionView extends RelativeLayout {

    private final DuoViewOptionBinding mBinding;

    public DuoOptionView(Context context) {
        super(context);
        mBinding = DuoViewOptionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows the option's name. selectorDrawable, when given, becomes the row background and
     * iconDrawable the icon before the name; null keeps the layout's background and no icon.
     */
    public void bind(BaseItem option, Drawable selectorDrawable, Drawable iconDrawable) {
        mBinding.txtMenuItem.setText(option.getName());
        mBinding.txtMenuItem.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
        if (selectorDrawable != null) mBinding.rlMenuItem.setBackground(selectorDrawable);
    }
}
