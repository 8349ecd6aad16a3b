/*
 * Gives the subscriptions screen its category list, a loading flag and an error code as LiveData,
 * all fed through one repository. Every request turns the loading flag on before it starts, and
 * every answer turns it off before it posts data or an error, so observers see loading end before
 * the result. The categories fetch and a category update share that one loading flag.
 */
package net.cyritro.features.settings.activities.subscribe.activities.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.cyritro.features.settings.activities.subscribe.activities.mvvm.repository.UserSubscriptionsRepository;
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.view.CheckedCategoryCallback;
import net.cyritro.network.responses.UserSubscriptionsResponse;

/**
 * Each getSubscriptionCategories call starts a new request; Retrofit answers on the main thread.
 */
public class UserSubscriptionsViewModel extends ViewModel {

    /**
     * One LiveData for every fetch, so an observer attached to the value returned by the first
     * call also gets the answers of later calls, such as a retry.
     */
    private final MutableLiveData<UserSubscriptionsResponse> mSubscriptionCategories = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private final MutableLiveData<Integer> mError = new MutableLiveData<>();
    private final UserSubscriptionsRepository mUserSubscriptionsRepository = new UserSubscriptionsRepository();

    /**
     * Returns at once, before any answer; the value arrives later through the listener.
     */
    public LiveData<UserSubscriptionsResponse> getSubscriptionCategories() {
        mLoading.setValue(true);
        // The last error is cleared, so a new screen does not show it again.
        mError.setValue(null);
        mUserSubscriptionsRepository.getSubscriptionCategories(new UserSubscriptionsRepository.SubscriptionCategoriesListener() {
            @Override
            public void onSubscriptionCategoriesReceived(UserSubscriptionsResponse response) {
                mLoading.setValue(false);
                mSubscriptionCategories.setValue(response);
            }

            @Override
            public void onSubscriptionCategoriesError(int errorCode) {
                mLoading.setValue(false);
                // Besides server codes, this may be 401 when there is no access token, or -1 when
                // the call could not be built or enqueued.
                mError.setValue(errorCode);
            }
        });
        return mSubscriptionCategories;
    }

    /**
     * The loader covers the update too; the callback hides it and flips the row's switch.
     */
    public void updateCategorySubscription(String categoryKey, boolean accept, CheckedCategoryCallback callback) {
        // Shares the loading flag with the categories fetch.
        mLoading.setValue(true);
        mUserSubscriptionsRepository.updateCategorySubscription(categoryKey, accept, new UserSubscriptionsRepository.SubscribeCategoryListener() {
            @Override
            public void onUpdateSubscriptionSuccess(int code) {
                mLoading.setValue(false);
                // The loader is already off when the callback runs, so it only has to update the
                // row.
                callback.onUpdateSubscriptionSuccess(code);
            }

            @Override
            public void onUpdateSubscriptionError(int errorCode) {
                mLoading.setValue(false);
                callback.onUpdateSubscriptionError(errorCode);
            }
        });
    }

    public LiveData<Boolean> getMLoading() {
        return mLoading;
    }

    public LiveData<Integer> getMError() {
        return mError;
    }

    /**
     * Exposed so the screen can reach cancelSubscriptionsCall.
     */
    public UserSubscriptionsRepository getUserSubscriptionsRepository() {
        return mUserSubscriptionsRepository;
    }
}
