package net.cyritro.libuniversiacore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Drawables downloaded with Glide or built in code.
 */
public class DrawableUtils {

    private DrawableUtils() {}

    /**
     * Gets the result of getDrawableFromUrl with a listener.
     */
    public interface OnLoadDrawableListener {
        void onSuccess(Drawable drawable);

        void onError();
    }

    /**
     * Downloads the image at url into a Drawable and hands it to the target. Without a context
     * nothing is loaded.
     */
    public static void getDrawableFromUrl(Context context, String url, CustomTarget<Drawable> target) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url).into(target);
    }

    /**
     * Same download, reported to the listener: onSuccess with the drawable, onError when the
     * download fails or there is no context.
     */
    public static void getDrawableFromUrl(Context context, String url, final OnLoadDrawableListener listener) {
        if (context == null) {
            listener.onError();
            return;
        }
        getDrawableFromUrl(context, url, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                listener.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                listener.onError();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Nothing holds the drawable, so there is nothing to release.
            }
        });
    }

    /**
     * A rounded rectangle in the app's primary colour, used as a button background.
     */
    public static Drawable getDrawableRoundedButton(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(BitmapsUtils.dipToPixels(context, 24f));
        drawable.setColor(ContextCompat.getColor(context, net.cyritro.R.color.appCrueColorPrimary));
        return drawable;
    }
}
