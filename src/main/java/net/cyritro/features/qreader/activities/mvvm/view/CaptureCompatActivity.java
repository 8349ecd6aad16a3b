/*
 * Hosts the ZXing embedded scanner inside a BaseActivity. onCreate inflates the capture layout and
 * binds a CaptureManager to its barcode view. It then applies the launch intent and saved state,
 * and starts decoding. Each later lifecycle, permission and state-saving callback is forwarded to
 * that manager, so the camera follows the activity's own lifecycle.
 */
package net.cyritro.features.qreader.activities.mvvm.view;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;

@SuppressWarnings("ALL")
public class CaptureCompatActivity extends BaseActivity {

    /**
     * Created in onCreate, and dereferenced by every later callback, so all of them assume
     * onCreate has already run.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.zxing_capture);

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        capture = new CaptureManager(this, barcodeScannerView);
        // Configuration from the intent and saved state has to be applied before decode() starts
        // scanning.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The scanner view sees each key first; only keys it does not consume reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {

        super.onPause();
        capture.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // super is not called, so the permission result is handled by the capture manager alone.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {

        super.onResume();
        capture.onResume();
    }
}
