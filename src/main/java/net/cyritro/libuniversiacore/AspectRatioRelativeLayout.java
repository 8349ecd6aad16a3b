package net.cyritro.libuniversiacore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height follows its width through a fixed ratio once setAspectRatio has
 * been called; until then it measures as a plain RelativeLayout.
 */
public class AspectRatioRelativeLayout extends RelativeLayout {

    private AspectRatioType mAspectRatio;

    public AspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect on the next layout pass, which this requests.
     */
    public void setAspectRatio(AspectRatioType aspectRatio) {
        mAspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * The width the parent offers is kept and the height is derived from it, so grid cells stay in
     * shape whatever the column width is.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width * mAspectRatio.getHeightToWidth());
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public enum AspectRatioType {
        ASPECT_SQUARE(1f);

        // Height divided by width.
        private final float mHeightToWidth;

        AspectRatioType(float heightToWidth) {
            mHeightToWidth = heightToWidth;
        }

        public float getHeightToWidth() {
            return mHeightToWidth;
        }
    }
}
