/*
 * Builds each request from RequestManager, checks its access token, then enqueues a Retrofit call
 * whose callback reports to the caller's listener. Failures that happen before any network answer
 * still reach the listener, always as an error callback: 401 when the token is empty or null, -1
 * when building or enqueueing the call throws. The categories call is stored so it can be
 * cancelled later, while update calls are sent and not kept.
 */
package net.cyritro.features.settings.activities.subscribe.activities.mvvm.repository;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.UserSubscriptionsRequest;
import net.cyritro.network.requests.UserUpdateSubscriptionRequest;
import net.cyritro.network.responses.UserSubscriptionsResponse;
import net.cyritro.utils.logs.AppLog;

import retrofit2.Call;

/**
 * Reads the user's subscription categories and sends a subscribe or leave for one category.
 */
public class UserSubscriptionsRepository extends BaseRepository {

    public static final String TAG = "EditSubscriptionsRepo";

    public interface SubscriptionCategoriesListener {
        void onSubscriptionCategoriesReceived(UserSubscriptionsResponse response);
        void onSubscriptionCategoriesError(int errorCode);
    }

    public interface SubscribeCategoryListener {
        void onUpdateSubscriptionSuccess(int code);
        void onUpdateSubscriptionError(int errorCode);
    }

    /**
     * Only the categories call is kept: it is the one the screen cancels when it stops.
     */
    private Call<UserSubscriptionsResponse> mSubscriptionsCall;

    /**
     * Dependencies come from the app component. When it is missing, the error is logged and the
     * app is restarted instead.
     */
    public UserSubscriptionsRepository() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void getSubscriptionCategories(SubscriptionCategoriesListener listener) {
        UserSubscriptionsRequest request = RequestManager.getInstance().getUserSubscriptionsRequest();

        // Without a token no call is made, and the 401 path logs the user out.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onSubscriptionCategoriesError(HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            // Stored before it is enqueued so cancelSubscriptionsCall can reach it. A second fetch
            // replaces the reference, so only the latest fetch can be cancelled.
            mSubscriptionsCall = getAPICrueNetwork().getUserSubscriptions(request);
            mSubscriptionsCall.enqueue(new GetSubscriptionCategoriesCallback(listener));
        } catch (Exception e) {
            AppLog.e(TAG, "getSubscriptionCategories: " + e.getMessage());
            // -1 marks a local failure that has no HTTP code; the view model passes it on like any
            // other error.
            listener.onSubscriptionCategoriesError(-1);
        }
    }

    public void updateCategorySubscription(String categoryKey, boolean accept, SubscribeCategoryListener listener) {
        UserUpdateSubscriptionRequest request = RequestManager.getInstance().getUpdateSubscriptionRequest();

        // Same token rule as the fetch: the listener gets 401 and no call is made.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onUpdateSubscriptionError(HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }
        // A null id from toCategoryId is still set and sent.
        request.setCategoryId(toCategoryId(categoryKey));
        request.setSubscribed(accept);

        try {
            // This call is not stored, so cancelSubscriptionsCall cannot stop it.
            getAPICrueNetwork().updateUserSubscription(request).enqueue(new UpdateCategoryCallback(listener));
        } catch (Exception e) {
            AppLog.e(TAG, "updateCategorySubscription: " + e.getMessage());
            listener.onUpdateSubscriptionError(-1);
        }
    }

    /**
     * The category key is its numeric id as text; a key that is not a number sends no id.
     */
    private static Integer toCategoryId(String categoryKey) {
        if (StringUtils.isEmptyOrNull(categoryKey)) {
            return null;
        }
        try {
            // Trimming lets " 12 " become 12, while "12a" throws and gives null.
            return Integer.valueOf(categoryKey.trim());
        } catch (NumberFormatException e) {
            AppLog.w(TAG, "toCategoryId: " + categoryKey);
            return null;
        }
    }

    /**
     * The reference is cleared after cancelling, so a second call does nothing.
     */
    public void cancelSubscriptionsCall() {
        if (mSubscriptionsCall != null) {
            mSubscriptionsCall.cancel();
            mSubscriptionsCall = null;
        }
    }
}
