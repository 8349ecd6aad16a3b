/*
 * Runs the QR reading flow. onCreate sets up the toolbar, analytics, the optional course item and
 * the buttons. If the QR privacy disclaimer is already accepted or not required, it launches the
 * scanner at once. Otherwise it observes the disclaimer data, shows a dialog, and launches only
 * after the acceptance is stored on the server. The scan comes back through onActivityResult,
 * which plays a tone, stores the text in qrTextRead and plays the success animation. The send
 * button then posts that text with the course id through QRCodeRepository, and retry clears the
 * state and scans again. onStop cancels pending disclaimer and QR requests.
 */
package net.cyritro.features.qreader.activities.mvvm.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.d_2;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.QreaderLayoutBinding;
import net.cyritro.di.factories.RepositoryFactoryEvolution;
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment;
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.features.qreader.activities.mvvm.repository.QRCodeRepository;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.global.models.ApiError;
import net.cyritro.libcompmessaging.AppCrueBus;
import net.cyritro.libcompmessaging.AppCrueBusNavigationEvent;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

@SuppressWarnings({"ALL"})
public class QReaderActivity extends CaptureCompatActivity {

    //region Constants
    public static final String TAG = "QReaderActivity";

    // 0xffff is 65535; onActivityResult accepts it alongside IntentIntegrator.REQUEST_CODE.
    public static final int CUSTOMIZED_REQUEST_CODE = 0xffff;
    //endregion

    //region Variables
    private QreaderLayoutBinding mBinding;
    // Read from the optional "mBaseInfoItem" extra; its id becomes the course sent with the QR
    // text, or -1 when absent.
    private BaseItem mBaseItem;
    private AlertDisclaimerFragment mDisclaimerView;
    private DisclaimersViewModel mDisclaimersViewModel;
    // Set on a successful scan, cleared to "" on retry and read by the send button; it is null
    // until the first scan.
    private String qrTextRead;
    private QRCodeRepository mRepository;
    // At most one generator is held: it is released before each new scan tone and again in
    // onDestroy.
    private ToneGenerator mToneGenerator;
    //endregion

    //region Layout management
    private void initViews() {

        setSupportActionBar(mBinding.tbQrScanner);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.TITLE_QR_READER));
            Drawable upArrow = getDrawable(R.drawable.abc_ic_ab_back_material);
            // SRC_ATOP keeps the arrow's shape but replaces its colour with the tertiary colour.
            upArrow.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(getColor(R.color.appCrueColorTertiary), BlendModeCompat.SRC_ATOP));
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        // The title colour follows dark mode so it stays readable on the toolbar.
        if (Global.isDarkModeEnabled(this)) {
            mBinding.tbQrScanner.setTitleTextColor(Color.WHITE);
        } else {
            mBinding.tbQrScanner.setTitleTextColor(Color.BLACK);
        }
    }
    //endregion

    //region Navigation
    private void launchReader() {

        Toast.makeText(this, getString(R.string.QR_INIT), Toast.LENGTH_SHORT).show();
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setOrientationLocked(true);
        // The prompt is empty and the library beep is off because a successful scan plays its own
        // tone in onActivityResult.
        intentIntegrator.setPrompt(""); // No prompt message
        intentIntegrator.setBeepEnabled(false);
        // The custom capture screen is used so its close button returns RESULT_CODE_NONE.
        intentIntegrator.setCaptureActivity(QRCaptureActivity.class);
        // The result comes back to onActivityResult under IntentIntegrator.REQUEST_CODE.
        intentIntegrator.initiateScan(); // `this` is the current Activity
    }

    // Scans on behalf of a fragment and keeps the outcome in toast. The message is shown and
    // cleared the next time the fragment's view is created.
    public static class ScanFragment extends Fragment {
        private String toast;

        public static void onScanClicked(ScanFragment fragment, View view) {
            fragment.handleScanClick(view);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_scan, container, false);
            Button scanButton = view.findViewById(R.id.scan_from_fragment);
            scanButton.setOnClickListener(new ClickListenerDispatcher(this, 5));
            return view;
        }

        private void handleScanClick(View view) {
            scanFromFragment();
        }

        public void scanFromFragment() {
            // forSupportFragment routes the scan result to this fragment's onActivityResult rather
            // than to the activity's.
            IntentIntegrator.forSupportFragment(this).initiateScan();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // The three-argument parse returns null for request codes that are not the
            // integrator's, so unrelated results leave toast unchanged.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (result != null) {
                // Null contents mean the scan was cancelled.
                if (result.getContents() == null) {
                    this.toast = "Cancelled from fragment";
                } else {
                    this.toast = "Scanned from fragment: " + result.getContents();
                }
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            displayToast();
        }

        private void displayToast() {
            if (getActivity() != null && this.toast != null) {
                Toast.makeText(getActivity(), this.toast, Toast.LENGTH_LONG).show();
                // Cleared after showing, so each message appears once.
                this.toast = null;
            }
        }
    }
    //endregion

    //region Observers
    private void showDisclaimerIfAvailable(LibConnectDisclaimersInfoResponse disclaimerInfoResponse) {

        if (disclaimerInfoResponse != null) {
            showQrDisclaimer(disclaimerInfoResponse);
        }
    }

    private void handleDisclaimersError(Integer error) {

        // The generic error toast is shown for every code before the code-specific action.
        NavigationManager.showCustomToast(this, getString(R.string.OTHER_ERROR), Toast.LENGTH_LONG);
        // The comparisons unbox error, so it must be non-null. 401 logs out without resetting user
        // info; 409 restarts; any other code resets user info, then logs out.
        if (error == 401) {
            launchLogoutEvent(false);
        } else if (error == 409) {
            launchRestartEvent();
        } else {
            UserInfoDataModel.getInstance().resetUserInfo();
            launchLogoutEvent(true);
        }
    }

    // Called only when the disclaimer still needs acceptance. Both observers are bound to this
    // activity's lifecycle: kind 0 receives the disclaimer data, kind 1 the error code.
    private void observeDisclaimers() {

        mDisclaimersViewModel
            .getDisclaimer()
            .observe(this, new QReaderObserver(this, 0));

        mDisclaimersViewModel
            .getError()
            .observe(this, new QReaderObserver(this, 1));
    }
    //endregion

    //region Refactor code
    private void observeUpdateDisclaimerQr(final boolean isUserAccepted) {

        UserInfoDataModel userInfoDataModel = UserInfoDataModel.getInstance();
        // Sends the user's QR_PRIVACY choice to the server; the stored preference changes only
        // after the server confirms.
        userInfoDataModel.updateDisclaimerByUser(new UserInfoDataModel.UpdateDisclaimerListener() {

            @Override
            public void onDisclaimerError(final Integer errorCode, LibConnectDisclaimersInfoResponse.DisclaimerType disclaimerType) {

                AppLog.e("DsiclaimerViewModel", "onDisclaimerError-> " + disclaimerType.getValue() + ", code: " + errorCode);

                // Standard Crashilytics...
                AppCrueFirebaseCrashlyticsLogger.getInstance()
                    .addCustomKey("SERVICE_RESPONSE_CODE", errorCode.intValue())
                    .addCustomKey("SERVICE_RESPONSE_MESSAGE", disclaimerType.getValue())
                    .addCustomKey("APP_BEHAVIOR", "onBackPressed()")
                    .logException("LogicAnalyticsError", "observeUpdateDisclaimerQR()->onDisclaimerError()");

                // On failure the screen is left instead of scanning without a confirmed
                // acceptance.
                QReaderActivity.this.onBackPressed();
            }

            @Override
            public void onDisclaimerUpdated(LibConnectDisclaimersUpdateResponse response) {

                // Only a response carrying an access token stores the acceptance and starts the
                // scanner; otherwise the screen stays as it is.
                if (response.getAccessToken() != null) {
                    AppCrueCryptedPrefs.getInstance().setQrDisclaimer(isUserAccepted);
                    relaunchReader(QReaderActivity.this);
                }
            }
        }, LibConnectDisclaimersInfoResponse.DisclaimerType.QR_PRIVACY, isUserAccepted);
    }
    //endregion

    //region Listeners
    public static void onBackClicked(QReaderActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onDisclaimersLoaded(QReaderActivity activity, LibConnectDisclaimersInfoResponse libConnectDisclaimersInfoResponse) {

        activity.showDisclaimerIfAvailable(libConnectDisclaimersInfoResponse);
    }

    public static void onDisclaimersError(QReaderActivity activity, Integer num) {
        activity.handleDisclaimersError(num);
    }

    public static void onRetryClicked(QReaderActivity activity, View view) {
        activity.handleRetryClick(view);
    }

    public static void onSendClicked(QReaderActivity activity, int itemId, View view) {
        activity.handleSendClick(itemId, view);
    }

    private void handleBackClick(View view) {

        onBackPressed();
    }

    private void handleRetryClick(View view) {

        // Clearing first stops the previous text and animation from showing during the new scan.
        resetView();
        launchReader();
    }

    private void handleSendClick(int course, View view) {

        // Sends whatever qrTextRead holds: "" after a retry, null before any scan.
        sendQRToBackend(qrTextRead, course);
    }
    //endregion

    //region Useful methods
    private void resetView() {
        mBinding.qrSucessAnimation.setVisibility(View.GONE);
        // Progress is reset to 0 before cancelling, so the next play starts from the beginning.
        mBinding.qrSucessAnimation.setProgress(0f);
        mBinding.qrSucessAnimation.cancelAnimation();
        qrTextRead = "";
        mBinding.tvQResult.setText("");
    }

    private void sendQRToBackend(String qrScannedText, int itemId) {

        // Every callback below hides the loader again.
        showLoader(true);
        mRepository.sendQRCode(this, qrScannedText, itemId, new QRCodeRepository.QRCodeListener() {

            @Override
            public void onError(String message, Integer statusCode) {

                showLoader(false);
                // Switching on the Integer unboxes it, so statusCode must be non-null. Only 401
                // acts, by posting a logout event; the other codes are only logged.
                switch (statusCode) {

                    case 401: {
                        AppLog.e(TAG, "The request has invalid token, NOT AUTHORIZED: " + statusCode);
                        AppCrueBus.INSTANCE.postEvent(new AppCrueBusNavigationEvent("logout"), QReaderActivity.this);
                        break;
                    }
                    case 422: {
                        AppLog.e(TAG, "The request is wrong: " + statusCode);
                        break;
                    }
                    case 500: {
                        AppLog.e(TAG, "The server crashed: " + statusCode);
                        break;
                    }
                    default: {
                        AppLog.e(TAG, "The server crashed, code not contemplated: " + statusCode);
                        break;
                    }
                }
            }

            @Override
            public void onApiError(ApiError apiError) {

                showLoader(false);
                String errorMessage = apiError.getMessage();
                // Falls back to the generic message when the API error has no text.
                if (StringUtils.isEmptyOrNull(errorMessage)) {
                    errorMessage = getString(R.string.OTHER_ERROR);
                }
                NavigationManager.showCustomToast(getApplicationContext(), errorMessage, Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(String sentItemID, Integer statusCode) {

                showLoader(false);
                // After success, retry is hidden and the send button turns green. It shows the
                // returned id, or the default sent message if the id is empty, and is disabled so
                // the same code cannot be sent twice.
                mBinding.btnRetryQR.setVisibility(View.GONE);
                mBinding.btnSendQR.setBackgroundTintList(AppCompatResources.getColorStateList(getApplicationContext(), R.color.success_color));
                mBinding.btnSendQR.setText(StringUtils.isEmptyOrNull(sentItemID) ? getString(R.string.QR_SENT_MSG) : sentItemID);
                mBinding.btnSendQR.setEnabled(false);
            }
        });
    }

    private void setupAnalytics() {

        // Logs one openScreen event per activity creation.
        logAnalytics(androidx.navigation.b_2.d("screenName", "qrReader"), "openScreen");
    }

    private void setupButtons() {

        // Capture the close button on top of the window frame
        mBinding.tbQrScanner.setNavigationOnClickListener(new QReaderClickListener(this, 0));
        mBinding.btnRetryQR.setOnClickListener(new QReaderClickListener(this, 1));

        // -1 is sent when there is no item or it has no id; for an item with id 12, 12 is sent.
        int courseToSend = -1;
        if (mBaseItem != null && mBaseItem.getId() != null) {
            courseToSend = mBaseItem.getId();
        }
        mBinding.btnSendQR.setOnClickListener(new d_2(this, courseToSend, 2));
    }

    private void showQrDisclaimer(LibConnectDisclaimersInfoResponse disclaimerInfoResponse) {

        // A new dialog fragment is built each time, replacing any earlier reference.
        mDisclaimerView = null;
        mDisclaimerView = new AlertDisclaimerFragment();
        mDisclaimerView.setDisclaimerListener(new AlertDisclaimerFragment.DisclaimerOnClickListener() {

            @Override
            public void onAcceptDisclaimer() {

                // Accepting dismisses the dialog, then stores the acceptance with the server; the
                // scanner opens only once that succeeds.
                getDisclaimerView(QReaderActivity.this).dismiss();
                acceptQrDisclaimer(QReaderActivity.this);
            }

            @Override
            public void onCancelDisclaimer() {

                // Refusing leaves the screen. The dialog is then dismissed allowing state loss,
                // since the activity may already be finishing.
                onBackPressed();
                getDisclaimerView(QReaderActivity.this).dismissAllowingStateLoss();
            }
        });

        String langDevice = LocaleHelper.getInstance(this).getLanguage();
        // The disclaimer text is picked by device language; if none matches, "NO DATA" is shown.
        LibConnectDisclaimersInfoResponse.InformationLocale.Value currentDisclaimerLang = disclaimerInfoResponse.getDisclaimer(langDevice, LibConnectDisclaimersInfoResponse.DisclaimerType.QR_PRIVACY);

        mDisclaimerView.setMainTitle(getResources().getString(R.string.DISCLAIMER_QR_TITLE));
        mDisclaimerView.setContent(currentDisclaimerLang != null ? currentDisclaimerLang.getDiscDescription() : "NO DATA");
        mDisclaimerView.setAcceptTextButton(getResources().getString(R.string.BTN_ACCEPT));
        // The close button is the refusal, which onCancelDisclaimer handles by leaving the screen.
        mDisclaimerView.setCloseVisible(true);
        // Allowing state loss keeps the show from throwing if the activity's state has already
        // been saved.
        mDisclaimerView.showAllowingStateLoss(getSupportFragmentManager(), "AlertDisclaimerFragment");
    }
    //endregion

    //region Useful methods
    public static AlertDisclaimerFragment getDisclaimerView(QReaderActivity activity) {
        return activity.mDisclaimerView;
    }

    public static QreaderLayoutBinding getBinding4(QReaderActivity activity) {
        return activity.mBinding;
    }

    public static void relaunchReader(QReaderActivity activity) {
        activity.launchReader();
    }

    public static void acceptQrDisclaimer(QReaderActivity activity) {
        activity.observeUpdateDisclaimerQr(true);
    }
    //endregion

    //region Activity contract
    @Override
    public void logAnalytics(Bundle bundle, String... eventType) {

        // A null bundle becomes an empty one. Only the first event type is logged, so
        // logAnalytics(b, "openScreen", "x") logs just openScreen, and no types logs nothing.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (eventType != null && eventType.length > 0) {
            Analytics.getInstance(this).logEvent(eventType[0], bundle, "Produccion");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

        //ZXing result setup before scannin behaviour
        if (requestCode == CUSTOMIZED_REQUEST_CODE || requestCode == IntentIntegrator.REQUEST_CODE) {
            // Closing the scanner also closes this screen, so the user leaves the whole flow.
            if (resultCode == QRCaptureActivity.RESULT_CODE_NONE) { // Cancel uses a custom code
                finish();
                return;
            }
            IntentResult scanResult = IntentIntegrator.parseActivityResult(resultCode, intent);
            // No contents means a plain cancel, or a cancel for lack of camera permission; only
            // the second is shown to the user.
            if (scanResult.getContents() == null) {
                Intent originalIntent = scanResult.getOriginalIntent();
                if (originalIntent == null) {
                    AppLog.d(TAG, "Cancelled scan");

                } else if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                    AppLog.d(TAG, "Cancelled scan due to missing camera permission");
                    Toast.makeText(this, getString(R.string.QR_PERMISSIONS_ERR), Toast.LENGTH_LONG).show();
                }
            } else { // QR read After scannind behaviour
                // Any generator from an earlier scan is released first, so repeated scans do not
                // pile up audio resources.
                if (mToneGenerator != null) {
                    mToneGenerator.release();
                }
                // Volume 100 is the top of ToneGenerator's 0–100 range; the pip lasts 150 ms.
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
                mToneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, 150);
                AppLog.d(TAG, "Scanned");
                mBinding.tvQResult.setText(getString(R.string.QR_SCANNED_RESUME));
                // Stored for handleSendClick, which sends it with the course id.
                qrTextRead = scanResult.getContents();
                qrScannedCorrectly();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle instanceState) {

        super.onCreate(instanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.qreader_layout);

        // Obtain the disclaimers if required and TOS
        mDisclaimersViewModel = AppCrueApplication.Companion.getAppInstance().getAppViewModelFactory().getDisclaimersViewModel();
        // Sending a QR code to the backend
        mRepository = RepositoryFactoryEvolution.getInstance().getRepository(QRCodeRepository.class);

        initViews();
        setupAnalytics();

        // Getting info from the caller which launched QReader
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("mBaseInfoItem")) {
            // Must run before setupButtons, which reads mBaseItem to choose the course id.
            mBaseItem = bundle.getParcelable("mBaseInfoItem");
        }

        setupButtons();

        // The scanner opens at once if the acceptance is already stored, there is no user info, or
        // the user has no QR privacy disclaimer. For example, no stored acceptance plus user info
        // with QR privacy means the code waits for the disclaimer instead.
        if (AppCrueCryptedPrefs.getInstance().getQrDisclaimer() || UserInfoDataModel.getInstance().getUserInfo() == null || !UserInfoDataModel.getInstance().getUserInfo().existQRPrivacy()) {
            launchReader();
        } else {
            observeDisclaimers();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Dismissed so the dialog does not outlive the activity.
        if (mDisclaimerView != null) {
            mDisclaimerView.dismissAllowingStateLoss();
        }
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar up button leaves the screen like back.
                onBackPressed();          // called by Android component
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public final void onPause() {

        super.onPause();
    }

    @Override
    public final void onStop() {

        super.onStop();
        // Pending disclaimer and QR-code requests are cancelled whenever the screen stops,
        // including when the scanner activity covers it.
        mDisclaimersViewModel.getDisclaimersRepository().cancelDisclaimersCall();
        mRepository.cancelQRCodeCall();
    }
    //endregion

    //region Private behaviour
    public void qrScannedCorrectly() {
        // Shows the result area and replays the success animation from the start.
        mBinding.rlGlobalLayout.setVisibility(View.VISIBLE);
        mBinding.qrSucessAnimation.setVisibility(View.VISIBLE);
        mBinding.qrSucessAnimation.setProgress(0f);
        mBinding.qrSucessAnimation.playAnimation();
    }
    //endregion
}
