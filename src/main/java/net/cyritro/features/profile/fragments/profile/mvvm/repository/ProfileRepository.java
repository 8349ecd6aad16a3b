/*
 * Starts the profile tag sync with the access token of the shared request from RequestManager and
 * reports the outcome to a ProfileSyncListener. When there is no token, or the call can't be
 * built, the listener hears at once on the calling thread. Otherwise the result goes through the
 * UpdateUserTagsCallback the call is enqueued with. The enqueued call is kept so
 * cancelSyncTagsCall can stop it.
 */
package net.cyritro.features.profile.fragments.profile.mvvm.repository;

import java.net.HttpURLConnection;

import net.cyritro.AppCrueApplication;
import net.cyritro.base.repository.BaseRepository;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.requests.SynchroTagsRequest;
import net.cyritro.network.responses.SyncTagsResponse;
import net.cyritro.utils.logs.AppLog;

import retrofit2.Call;

/**
 * Syncs the user's profile tags with the backend; the answer carries the TwinPush properties.
 */
public class ProfileRepository extends BaseRepository {

    public static final String TAG = "ProfileRepository";

    /**
     * The error codes given from this class are 401 when the token is missing and -1 when the call
     * could not be built or enqueued.
     */
    public interface ProfileSyncListener {
        void onProfileUpdated(SyncTagsResponse response);
        void onProfileError(Integer errorCode);
    }

    /**
     * Holds only the latest sync, so cancelSyncTagsCall reaches that one.
     */
    private Call<SyncTagsResponse> mSyncTagsCall;

    public ProfileRepository() {
        // Dependencies are injected only when both the application and its component exist.
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    public void syncTags(ProfileSyncListener listener) {
        SynchroTagsRequest request = RequestManager.getInstance().getSynchroTagsRequest();

        // Without a token no call is made, and the caller shows the sync failure.
        if (StringUtils.isEmptyOrNull(request.getAccessToken())) {
            listener.onProfileError(HttpURLConnection.HTTP_UNAUTHORIZED);
            return;
        }

        try {
            mSyncTagsCall = getAPICrueNetwork().synchroTags(request);
            mSyncTagsCall.enqueue(new UpdateUserTagsCallback(listener));
        } catch (Exception e) {
            AppLog.e(TAG, "syncTags: " + e.getMessage());
            listener.onProfileError(-1);
        }
    }

    public void cancelSyncTagsCall() {
        if (mSyncTagsCall != null) {
            mSyncTagsCall.cancel();
            // Clearing the field makes a second cancel, or a cancel with no call made, do nothing.
            mSyncTagsCall = null;
        }
    }
}
