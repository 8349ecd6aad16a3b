package net.cyritro.global.models;

import android.view.View;
import android.view.ViewGroup;

/**
 * Size setters the data-binding layouts call to resize widget icons.
 */
public class BindingViewUtils {

    private BindingViewUtils() {
    }

    /**
     * width is in pixels, as Resources.getDimension returns it; the fraction is dropped.
     */
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }
}
