/*
 * Replaces the stock ZXing capture screen with a custom layout that has a close icon. Both the
 * close path and the back key finish with RESULT_CODE_NONE and an empty intent, which
 * QReaderActivity.onActivityResult treats as "user left" and finishes itself.
 */
package net.cyritro.features.qreader.activities.mvvm.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import net.cyritro.R;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;

@SuppressWarnings("ALL")
public class QRCaptureActivity extends CaptureActivity {

    /**
     * A custom code kept apart from RESULT_OK and RESULT_CANCELED, so the caller can tell a
     * deliberate close from an ordinary cancelled scan.
     */
    public static final int RESULT_CODE_NONE = 9999;

    @Override
    public final DecoratedBarcodeView initializeContent() {

        setContentView(R.layout.qr_capture_layer);
        ImageView appCompatImageView = findViewById(R.id.ivScannerClose);
        appCompatImageView.setOnClickListener(new ClickListenerDispatcher(this, 4));

        // CaptureActivity drives scanning through the returned view, so qr_capture_layer must
        // contain zxing_barcode_scanner.
        return findViewById(R.id.zxing_barcode_scanner);
    }

    private void handleCloseClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // The empty intent carries no scan contents.
        setResult(RESULT_CODE_NONE, new Intent());
        finish();
    }

    public static void onBackClicked(QRCaptureActivity activity, View view) {
        activity.handleCloseClick(view);
    }
}
