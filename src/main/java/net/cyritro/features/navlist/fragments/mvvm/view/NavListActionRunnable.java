/*
 * Wraps a target object and an integer action code in a Runnable, so one class can stand in for
 * the deferred work of many screens. The constructor stores both values. run() switches on the
 * code, casts the target to the type that code expects and passes it to that type's static
 * runPostedAction. Codes 14 and 15 are the exceptions: they finish an Activity or notify a
 * share-ready listener directly. The code and the target must agree, because a target of the wrong
 * type makes the cast throw ClassCastException when run() executes, not when the object is built.
 */
package net.cyritro.features.navlist.fragments.mvvm.view;

import android.app.Activity;

import net.cyritro.features.navtext.fragments.mvvm.view.NavTextFragment;
import net.cyritro.features.news.activities.mvvm.view.NewsDetailActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsVideoDetailActivity;
import net.cyritro.features.news.fragments.mvvm.view.NewsListFragment;
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity$setClicks$1;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionDetailActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.simpletext.fragments.mvvm.view.SimpleTextFragment;
import net.cyritro.features.social.mvvm.fragments.social.mvvm.view.SocialFragment;
import net.cyritro.features.spec.mvvm.views.activities.SpecActivity;
import net.cyritro.features.webview.fragments.mvvm.view.WebviewBaseFragment;
import net.cyritro.spec.AppCrueSpec;
import net.cyritro.utils.sharing.ShareUtils;
import net.cyritro.utils.views.Loader;

import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment;

public final class NavListActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 to 16 each map to a fixed target type, and any other
     * value, including a negative one, falls through to the survey detail branch.
     */
    public final int action;
    /**
     * Held as Object and cast only inside run(), so its type is checked each time the runnable
     * executes rather than at construction.
     */
    public final Object target;

    /**
     * Arguments come target first and action second, the reverse of the field order.
     */
    public NavListActionRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    // Runs the posted action of the target, chosen by the action index
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NavListFragment.runPostedAction((NavListFragment) this.target);
                return;
            case 1:
                NavTextFragment.runPostedAction((NavTextFragment) this.target);
                return;
            case 2:
                NewsDetailActivity.runPostedAction((NewsDetailActivity) this.target);
                return;
            case 3:
                NewsVideoDetailActivity.runPostedAction((NewsVideoDetailActivity) this.target);
                return;
            case 4:
                NewsListFragment.runPostedAction((NewsListFragment) this.target);
                return;
            case 5:
                NoticesActivity$setClicks$1.runPostedAction((NoticesActivity$setClicks$1) this.target);
                return;
            case 6:
                PromotionDetailActivity.runPostedAction((PromotionDetailActivity) this.target);
                return;
            case 7:
                PromotionsActivity.runPostedAction((PromotionsActivity) this.target);
                return;
            case 8:
                // The target is the SettingsActivity whose logout alert was accepted.
                SettingsActivity.runPostedAction((SettingsActivity) this.target);
                return;
            case 9:
                SimpleTextFragment.runPostedAction((SimpleTextFragment) this.target);
                return;
            case 10:
                SocialFragment.runPostedAction((SocialFragment) this.target);
                return;
            case 11:
                SpecActivity.runPostedAction((SpecActivity) this.target);
                return;
            case 12:
                WebviewBaseFragment.runPostedAction((WebviewBaseFragment) this.target);
                return;
            case 13:
                AppCrueSpec.runPostedAction((AppCrueSpec) this.target);
                return;
            case 14:
                ((Activity) this.target).finish();
                return;
            case 15:
                ((ShareUtils.ShareReadyListener) this.target).onReadyToShare();
                return;
            case 16:
                Loader.runPostedAction((Loader) this.target);
                return;
            default:
                // Reached by every code outside 0 to 16, for example 17 or -1, so an unknown code
                // treats its target as a SurveyDetailFragment.
                SurveyDetailFragment.runPostedAction((SurveyDetailFragment) this.target);
                return;
        }
    }
}
