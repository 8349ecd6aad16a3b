// Stands in for androidx.camera.core.ImageAnalysis of AndroidX CameraX Core
// (androidx.camera:camera-core), which Maven Central does not serve.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Hands the camera's frames to an analyzer, one at a time: the first when the use case is
 * bound, each next one a frame interval after the analyzer closes the last.
 */
public final class ImageAnalysis extends UseCase {

    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final long FRAME_INTERVAL_MS = 100;

    /** Looks at a frame; it must close the image to get the next one. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Executor mExecutor;
    private Analyzer mAnalyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        mExecutor = executor;
        mAnalyzer = analyzer;
        sendFrame();
    }

    @Override
    protected void onBound() {
        sendFrame();
    }

    private void sendFrame() {
        CameraSelector camera = getCamera();
        if (mAnalyzer == null || camera == null) {
            return;
        }
        Analyzer analyzer = mAnalyzer;
        ImageProxy image = new ImageProxy(camera.takeFrame(FRAME_WIDTH, FRAME_HEIGHT),
                () -> mHandler.postDelayed(this::sendFrame, FRAME_INTERVAL_MS));
        mExecutor.execute(() -> analyzer.analyze(image));
    }

    public static final class Builder {

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
