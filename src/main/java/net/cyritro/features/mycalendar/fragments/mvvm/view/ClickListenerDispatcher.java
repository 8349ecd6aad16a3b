/*
 * Turns a single View.OnClickListener class into handlers for many screens, adapters and widgets.
 * The integer kind given at construction picks which static handler to call. Each handler receives
 * the stored target and the clicked view. The caller must pair each kind with a target of the type
 * that its case casts to.
 */
package net.cyritro.features.mycalendar.fragments.mvvm.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import net.cyritro.databinding.ItemSubjectTimetableBinding;
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity;
import net.cyritro.features.notifications.fragments.mvvm.view.CommNotificationsFragment;
import net.cyritro.features.notifications.fragments.mvvm.view.NotificationsFragment;
import net.cyritro.features.qreader.activities.mvvm.view.QRCaptureActivity;
import net.cyritro.features.qreader.activities.mvvm.view.QReaderActivity;
import net.cyritro.features.settings.activities.darkmode.EditDarkModeActivity;
import net.cyritro.features.settings.activities.fingerprint.EditFingerprintActivity;
import net.cyritro.features.settings.activities.languages.LanguagesActivity;
import net.cyritro.features.settings.activities.privacy.PrivacySettingsActivity;
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.view.UserSubscriptionsActivity;
import net.cyritro.features.social.mvvm.fragments.social.mvvm.view.SocialFragment;
import net.cyritro.features.timetable.fragments.TimetableSubjectsAdapter;
import net.cyritro.features.timetable.fragments.mvvm.view.TimetableFragment;
import net.cyritro.features.twinpush.activities.UserInboxDetailActivity;
import net.cyritro.features.webview.fragments.mvvm.view.WebviewBaseFragment;
import net.cyritro.libuniversiacore.ChipView;
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator;
import net.cyritro.utils.logs.LogsAnalyticsAdapter;
import net.cyritro.utils.logs.LogsNetworkAdapter;
import net.cyritro.utils.logs.LogsParamsAdapter;
import net.cyritro.utils.logs.LogsViewerService;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.widgets.DuoDrawerToggle;

import org.dratalia.mobile.samov.ui.SamovActivity;
import org.dratalia.mobile.survey.ui.SurveyActivity;

/**
 * Kind values 0 to 24 each name one handler; any other value, including 25, reaches the survey
 * handler in the default branch.
 */
public final class ClickListenerDispatcher implements View.OnClickListener {
    public final int kind;
    /**
     * The target is stored as Object and cast only when a click happens, so a mismatched pair
     * fails with a ClassCastException at click time and not at construction.
     */
    public final Object target;

    public ClickListenerDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: MyCalendarFragment.onOpenCloseClicked((MyCalendarFragment) obj, view); break;
            case 1: NoticesActivity.onBackNavigationClick((NoticesActivity) obj, view); break;
            case 2: CommNotificationsFragment.onToolbarNavigationClick((CommNotificationsFragment) obj, view); break;
            case 3: NotificationsFragment.onToolbarNavigationClick((NotificationsFragment) obj, view); break;
            case 4: QRCaptureActivity.onBackClicked((QRCaptureActivity) obj, view); break;
            case 5: QReaderActivity.ScanFragment.onScanClicked((QReaderActivity.ScanFragment) obj, view); break;
            case 6: EditDarkModeActivity.onViewClicked((EditDarkModeActivity) obj, view); break;
            case 7: EditFingerprintActivity.onToolbarNavigationClick((EditFingerprintActivity) obj, view); break;
            case 8: LanguagesActivity.onToolbarNavigationClick((LanguagesActivity) obj, view); break;
            case 9: PrivacySettingsActivity.onToolbarNavigationClick((PrivacySettingsActivity) obj, view); break;
            case 10: UserSubscriptionsActivity.onToolbarNavigationClick((UserSubscriptionsActivity) obj, view); break;
            case 11: SocialFragment.callToolbarNavigation((SocialFragment) obj, view); break;
            // Unlike most cases, this target is an item's data binding rather than a screen.
            case 12: TimetableSubjectsAdapter.onItemViewClicked((ItemSubjectTimetableBinding) obj, view); break;
            case 13: TimetableFragment.handleNavigationClick((TimetableFragment) obj, view); break;
            case 14: UserInboxDetailActivity.onToolbarBackClick((UserInboxDetailActivity) obj, view); break;
            case 15: WebviewBaseFragment.onNavigationClick((WebviewBaseFragment) obj, view); break;
            case 16: ChipView.handleInitViewClick((ChipView) obj, view); break;
            // Any AppCompatActivity can be used as the target here, so this one kind serves many
            // activities.
            case 17: CollapsingToolbarConfigurator.handleNavigationClick((AppCompatActivity) obj, view); break;
            // These three cases take view holders as targets, so each adapter row can carry its
            // own listener instance.
            case 18: LogsAnalyticsAdapter.toggleDescription((LogsAnalyticsAdapter.LogsAnalyticsViewHolder) obj, view); break;
            case 19: LogsNetworkAdapter.toggleDescription((LogsNetworkAdapter.LogsViewHolder) obj, view); break;
            case 20: LogsParamsAdapter.toggleDescription((LogsParamsAdapter.LogsParamsViewHolder) obj, view); break;
            case 21: LogsViewerService.onViewClicked((LogsViewerService) obj, view); break;
            // The target only has to be a Context, so any activity or service can be used.
            case 22: NavigationManager.onViewClicked((Context) obj, view); break;
            case 23: DuoDrawerToggle.onViewClicked((DuoDrawerToggle) obj, view); break;
            case 24: SamovActivity.onNavigationClick((SamovActivity) obj, view); break;
            default: SurveyActivity.onViewClicked((SurveyActivity) obj, view); break;
        }
    }
}
