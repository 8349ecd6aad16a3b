package net.cyritro.libuniversiacore

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import java.security.MessageDigest

/**
 * Image helpers: Glide loading into image views, unit conversion, and bitmaps drawn in code
 * (map markers, snapshots of views).
 */
object BitmapsUtils {

    const val CONTENT_TYPE_JPEG = "image/jpeg"

    /**
     * Look of a map marker: selected markers keep the drawable's own colours.
     */
    enum class states {
        SELECTED, UNSELECTED
    }

    @JvmStatic
    fun dipToPixels(context: Context, dipValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.resources.displayMetrics)
    }

    /**
     * Loads source (a URL string, Uri, File or drawable id) into imageView.
     * placeholder: drawable shown while loading and on failure; listener: told of the result;
     * transformation: an extra bitmap filter; full: crop to fill the view instead of fitting
     * inside it; cacheable: false skips the memory and disk caches (images that change under the
     * same URL); rounded: corner radius in dp; circle: crop to a circle (avatars).
     * Without a context nothing loads.
     */
    @JvmStatic
    @JvmOverloads
    fun GlideLoadImage(
        context: Context?,
        source: Any?,
        placeholder: Int?,
        imageView: ImageView,
        listener: RequestListener<Drawable>?,
        transformation: Transformation<Bitmap>?,
        full: Boolean,
        cacheable: Boolean,
        rounded: Int?,
        circle: Boolean = false
    ) {
        if (context == null) return

        var request = Glide.with(context).load(source)
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        if (!cacheable) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (listener != null) {
            request = request.listener(listener)
        }

        // The fit comes first, then the filter, then the shape, so the shape cuts the final image.
        val transformations = mutableListOf<Transformation<Bitmap>>(if (full) CenterCrop() else FitCenter())
        transformation?.let { transformations.add(it) }
        if (circle) {
            transformations.add(CircleCrop())
        } else if (rounded != null && rounded > 0) {
            transformations.add(RoundedCorners(dipToPixels(context, rounded.toFloat()).toInt()))
        }
        request.transform(*transformations.toTypedArray()).into(imageView)
    }

    /**
     * The file path behind a content or file Uri, or null when the provider keeps no file path.
     */
    @JvmStatic
    fun getPathFromUri(uri: Uri, contentResolver: ContentResolver): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        return try {
            contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A map marker: the drawable, tinted with colorRes unless selected, with the text (the
     * marker's number) drawn in its upper middle.
     */
    @JvmStatic
    fun makeBitmap(
        context: Context,
        text: String,
        drawableRes: Int,
        state: states,
        colorRes: Int,
        resources: Resources
    ): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!.mutate()
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else dipToPixels(context, 32f).toInt()
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else dipToPixels(context, 40f).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        if (state == states.UNSELECTED) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        }
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = android.graphics.Color.WHITE
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        // Text centred horizontally, its middle at 40% of the height (the round head of a pin).
        val y = height * 0.4f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, width / 2f, y, paint)
        return bitmap
    }

    /**
     * Draws the view into a new bitmap. A width or height of 0 takes the view's own size.
     */
    @JvmStatic
    fun createBitmapFromView(view: View, width: Float, height: Float): Bitmap {
        val w = if (width > 0f) width.toInt() else view.width
        val h = if (height > 0f) height.toInt() else view.height
        val bitmap = Bitmap.createBitmap(w.coerceAtLeast(1), h.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Shifts every colour channel by brightness (-255..255); negative darkens, e.g. -100 keeps a
     * header image dark behind white text.
     */
    class BrightnessGlideFilterTransformation(private val brightness: Float) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
            val matrix = ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, brightness,
                    0f, 1f, 0f, 0f, brightness,
                    0f, 0f, 1f, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f
                )
            )
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(matrix)
            Canvas(result).drawBitmap(toTransform, 0f, 0f, paint)
            return result
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update((ID + brightness).toByteArray(Charsets.UTF_8))
        }

        override fun equals(other: Any?): Boolean {
            return other is BrightnessGlideFilterTransformation && other.brightness == brightness
        }

        override fun hashCode(): Int {
            return ID.hashCode() + (brightness * 1000).toInt()
        }

        companion object {
            private const val ID = "net.cyritro.libuniversiacore.BitmapsUtils.BrightnessGlideFilterTransformation"
        }
    }
}
