/*
 * Shows the detail screen for one push notification carried in the launching intent. Only when the
 * NOTIF_DETAIL_MODE extra is present does the activity inflate its data-bound layout, set up the
 * toolbar and fill the views. Without that extra it has no content view and mBinding stays null.
 * Every setUp step reads the shared mInboxNotif and writes into mBinding, so each must run after
 * both are assigned. Screen analytics are logged on every create, whether or not a notification
 * arrived.
 */
package net.cyritro.features.twinpush.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.b_2;

import com.google.android.material.snackbar.a_2;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import net.cyritro.R;
import net.cyritro.databinding.ActivityNotificationTwinpushDetailBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.libuniversiacore.BitmapsUtils;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.PatternUtils;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.texts.HtmlParser;

import org.ocpsoft.prettytime.PrettyTime;

public class UserInboxDetailActivity extends BaseActivity {

    public static final String TAG = "UserInboxDetailActivity";
    /**
     * Extras key whose value must be a serialized PushNotification, because getArguments casts it
     * to that type.
     */
    public static final String NOTIF_DETAIL_MODE = "NOTIF_DETAIL_MODE";
    public static final String BASE_INFO_ITEM = "mBaseInfoItem";

    private PushNotification mInboxNotif;
    private ActivityNotificationTwinpushDetailBinding mBinding;


    private void getArguments() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(NOTIF_DETAIL_MODE)) {
                // The layout is inflated here rather than in onCreate, so the toolbar and view
                // setup below depend on this branch being taken.
                mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_twinpush_detail);

                Serializable serializableInbox = bundle.getSerializable(NOTIF_DETAIL_MODE);
                mInboxNotif = (PushNotification) serializableInbox;
                setTitle(mInboxNotif.getTitle());
                setUpNotificationToolbar();
                setupViewsNotification();
            }
        }
    }

    private void openMoreInfoUrl(String showUrl, View v) {
        navigateToCustomTab(showUrl);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Click entry points used by the view listeners.
     *
     * @param v the View clicked
     */
    public static void onToolbarBackClick(UserInboxDetailActivity activity, View v) {
        activity.goBack(v);
    }

    public static void onMoreInfoClick(UserInboxDetailActivity activity, String url, View v) {
        activity.openMoreInfoUrl(url, v);
    }

    /**
     * Creates a new instance of this activity.
     */
    public static UserInboxDetailActivity newInstance() {
        return new UserInboxDetailActivity();
    }


    private void setUpContent() {
        mBinding.tvNotificationTitle.setText(mInboxNotif.getTitle());
        mBinding.tvUserNotificationBody.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlParser.TextViewParams textViewParams = new HtmlParser.TextViewParams("notification", mInboxNotif.getId(), mInboxNotif.getTitle(), mInboxNotif.getMessage());

        // Links in the parsed body are clickable because the link movement method was set on this
        // view first.
        mBinding.tvUserNotificationBody.setText(HtmlParser.setTextViewHTML(textViewParams, this, true));
    }

    private void setUpDate() {
        // PrettyTime measures against the moment the screen opens, so the label does not update
        // while it stays open.
        PrettyTime pt = new PrettyTime(new Date());
        pt.setLocale(Locale.getDefault()); // si ponemos el locale predeterminado del Sistema
        String ago = pt.format(new Date(mInboxNotif.getDate().getTime()));
        // Only the first character is upper-cased and the rest lower-cased; for example "moments
        // AGO" becomes "Moments ago".
        mBinding.tvDateFromTo.setText(String.format("%s%s", ago.substring(0, 1).toUpperCase(Locale.getDefault()), ago.substring(1).toLowerCase(Locale.getDefault())));
    }

    private void setUpImage() {
        // When url_image is missing or empty, the image view's visibility is left as the layout
        // defines it.
        String urlImage = (String) mInboxNotif.getCustomProperties().get("url_image");
        if (!StringUtils.isEmptyOrNull(urlImage)) {
            mBinding.imgNotifUserInbox.setVisibility(View.VISIBLE);

            BitmapsUtils.GlideLoadImage(this, urlImage, R.drawable.not_found_drawable, mBinding.imgNotifUserInbox, null, null, false, false, null);
        }
    }

    private void setUpMoreInfo() {

        // A target_id custom property takes priority; the rich URL is used only when target_id is
        // null.
        String targetId = (String) mInboxNotif.getCustomProperties().get("target_id");
        String url = mInboxNotif.getRichURL();

        if (StringUtils.isEmptyOrNull(targetId) && StringUtils.isEmptyOrNull(url)) {

            // INVISIBLE hides the row but keeps its space in the layout.
            mBinding.rlUserNotificationUrl.setVisibility(View.INVISIBLE);

        } else {
            // Angle brackets are replaced with keys before matching the URL pattern.
            if (targetId == null) {
                targetId = url;
            }
            targetId = targetId.replace("<", "xxabrirxx").replace(">", "xxcerrarxx");

            if (PatternUtils.match(Patterns.WEB_URL, targetId)) {
                // After a match the original brackets are restored, so the listener gets the link
                // as sent. On no match, no listener is attached and visibility is not changed
                // here.
                targetId = targetId.replace("xxabrirxx", "<").replace("xxcerrarxx", ">");
                mBinding.rlUserNotificationUrl.setOnClickListener(new a_2(14, this, targetId));
                mBinding.rlUserNotificationUrl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Method to set the Toolbar.
     */
    private void setUpNotificationToolbar() {

        setSupportActionBar(mBinding.tbUserInboxDetail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }

        setTitle(mInboxNotif.getTitle());

        // Set Back Icon
        Drawable mIconBack = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getTheme());
        // The back arrow is tinted white in dark mode and black otherwise; SRC_ATOP colours only
        // the icon's own pixels.
        mIconBack.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Global.isDarkModeEnabled(this) ? Color.WHITE : Color.BLACK, BlendModeCompat.SRC_ATOP));

        getSupportActionBar().setHomeAsUpIndicator(mIconBack);

        mBinding.tbUserInboxDetail.setNavigationOnClickListener(new ClickListenerDispatcher(this, 14));

    }

    private void setupAnalytics() {
        logAnalytics(b_2.d("screenName", "notificationDetail"), "openScreen");
    }


    private void setupViewsNotification() {
        if (mInboxNotif != null) {
            setUpContent();
            setUpDate();
            setUpMoreInfo();
            setUpImage();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        setupAnalytics();
    }

}
