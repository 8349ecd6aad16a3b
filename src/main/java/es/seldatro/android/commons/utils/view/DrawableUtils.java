package es.seldatro.android.commons.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import es.seldatro.android.asistencia.R;

/** Drawables the module's screens share. */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /** The background of the module's main buttons: its primary colour with rounded corners. */
    public static Drawable getDrawableRoundedButton(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(context, R.color.asistencia_color_primario));
        drawable.setCornerRadius(context.getResources().getDisplayMetrics().density * 24);
        return drawable;
    }
}
