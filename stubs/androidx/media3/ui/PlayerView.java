// Stands in for androidx.media3.ui.PlayerView of AndroidX Media3 UI
// (androidx.media3:media3-ui), which Maven Central does not serve.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Shows a player: a black frame with the name of its media and, while it plays, a play mark.
 * There are no decoded frames to show.
 */
public class PlayerView extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Player mPlayer;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    public Player getPlayer() {
        return mPlayer;
    }

    public void setPlayer(Player player) {
        mPlayer = player;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MediaItem item = mPlayer != null ? mPlayer.getCurrentMediaItem() : null;
        if (item == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.WHITE);
        if (mPlayer.isPlaying()) {
            float size = 16 * density;
            Path mark = new Path();
            mark.moveTo(cx - size / 2, cy - size);
            mark.lineTo(cx + size, cy);
            mark.lineTo(cx - size / 2, cy + size);
            mark.close();
            canvas.drawPath(mark, mPaint);
        }
        mPaint.setTextSize(12 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        String name = item.getUri().getLastPathSegment();
        canvas.drawText(name != null ? name : item.getUri().toString(), cx, cy + 36 * density, mPaint);
    }
}
