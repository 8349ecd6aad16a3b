/*
 * Shows the user's digital identity as a QR. onCreate titles the toolbar, wires retry and refresh
 * to requestIdentity and requests once. requestIdentity shows progress and asks DigitekRepository,
 * with this activity as the listener. onQrCodeReceived encodes the identity URL into a square QR
 * bitmap. An empty answer or a failed encoding goes through onQrCodeError, and showState keeps a
 * single state visible.
 */
package net.cyritro.features.digitek.activities.mvvm.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import net.cyritro.R;
import net.cyritro.databinding.ActivityDigitekBinding;
import net.cyritro.di.factories.RepositoryFactoryEvolution;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.digitek.activities.mvvm.repository.DigitekRepository;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.responses.DigitekResponse;
import net.cyritro.utils.logs.AppLog;

/**
 * The user's digital identity: its QR, asked for when the screen opens and again with refresh.
 * An error shows its code and message, with a retry.
 */
public class DigitekActivity extends BaseActivity implements DigitekRepository.DigitekListener {

    public static final String TAG = "DigitekActivity";
    /**
     * Key of the BaseItem extra whose name titles the toolbar. Without it, or without a name, the
     * title is digitek_title.
     */
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    // Side of the QR image in pixels
    private static final int QR_SIZE = 600;

    private ActivityDigitekBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_digitek);

        Bundle params = getIntent().getExtras();
        BaseItem item = params != null ? params.getParcelable(BASE_INFO_ITEM) : null;
        setSupportActionBar(mBinding.tbDigitek);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(item != null && item.getName() != null ? item.getName() : getString(R.string.digitek_title));
        }
        mBinding.tbDigitek.setNavigationOnClickListener(v -> finish());
        mBinding.btnDigitekRetry.setText(R.string.digitek_retry);
        mBinding.btnDigitekRefresh.setText(R.string.digitek_refresh);
        // Retry on the error view and refresh under the QR run the same request.
        mBinding.btnDigitekRetry.setOnClickListener(v -> requestIdentity());
        mBinding.btnDigitekRefresh.setOnClickListener(v -> requestIdentity());
        requestIdentity();
    }

    private void requestIdentity() {
        // Progress replaces whatever state was showing, so an old QR or error stays hidden while
        // the new answer is awaited.
        showState(mBinding.rlDigitekProgressBar);
        mBinding.tvDigitekProgress.setText(R.string.digitek_loading);
        RepositoryFactoryEvolution.getInstance().getRepository(DigitekRepository.class).getIdentity(this);
    }

    @Override
    public void onQrCodeReceived(DigitekResponse response) {
        // A null answer or an empty identity URL leaves nothing to draw, so it goes to the error
        // state with code -1 and the generic message.
        if (response == null || StringUtils.isEmptyOrNull(response.getIdentityUrl())) {
            onQrCodeError(-1, null, "", getString(R.string.digitek_error));
            return;
        }
        try {
            // Encoding can throw; the catch logs it and sends it to the error view with code -1.
            Bitmap qr = new BarcodeEncoder().encodeBitmap(response.getIdentityUrl(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            mBinding.ivDigitekQr.setImageBitmap(qr);
            showState(mBinding.flDigitekCont);
        } catch (Exception e) {
            AppLog.e(TAG, "onQrCodeReceived: " + e.getMessage());
            onQrCodeError(-1, e.getMessage(), "", getString(R.string.digitek_error));
        }
    }

    @Override
    public void onQrCodeError(Integer code, String httpMessage, String error, String message) {
        // When there is no message, the generic text is used: code -1 with no message shows
        // digitek_error_code filled with -1 and digitek_error.
        String text = StringUtils.isEmptyOrNull(message) ? getString(R.string.digitek_error) : message;
        mBinding.tvDigitekError.setText(getString(R.string.digitek_error_code, code, text));
        showState(mBinding.llDigitekError);
    }

    /** Shows one of the QR, the progress or the error; the refresh bar goes with the QR. */
    private void showState(View shown) {
        mBinding.flDigitekCont.setVisibility(shown == mBinding.flDigitekCont ? View.VISIBLE : View.GONE);
        // The bottom refresh bar follows the QR container, so refresh is offered only while a QR
        // is shown.
        mBinding.flDigitekBottom.setVisibility(shown == mBinding.flDigitekCont ? View.VISIBLE : View.GONE);
        mBinding.rlDigitekProgressBar.setVisibility(shown == mBinding.rlDigitekProgressBar ? View.VISIBLE : View.GONE);
        mBinding.llDigitekError.setVisibility(shown == mBinding.llDigitekError ? View.VISIBLE : View.GONE);
    }
}
