/*
 * Builds the app's network request objects, each stamped with the most recently stored access
 * token. Callers reach a shared instance through getInstance, which creates it on first use, and
 * the constructor first has the application's dependency component inject this instance. Every
 * factory method reads the token from AppCrueCryptedPrefs at call time and passes it to a new
 * request. Nothing token-related is cached here, so a request built after the token changes
 * carries the new value.
 */
package net.cyritro.network.managers;

import net.cyritro.AppCrueApplication;
import net.cyritro.network.requests.ChallengeAnswerRequest;
import net.cyritro.network.requests.ChallengesRequest;
import net.cyritro.network.requests.CoursesRequest;
import net.cyritro.network.requests.DigitekRequest;
import net.cyritro.network.requests.DisclaimerRequest;
import net.cyritro.network.requests.EventsRequest;
import net.cyritro.network.requests.ExamsRequest;
import net.cyritro.network.requests.HomeInfoRequest;
import net.cyritro.network.requests.LessonsInfoRequest;
import net.cyritro.network.requests.MarksRequest;
import net.cyritro.network.requests.NoticeSendRequest;
import net.cyritro.network.requests.PromotionsRequest;
import net.cyritro.network.requests.QRCodeRequest;
import net.cyritro.network.requests.RefreshTokenRequest;
import net.cyritro.network.requests.SynchroTagsRequest;
import net.cyritro.network.requests.TesaLoginRequest;
import net.cyritro.network.requests.TimetableRequest;
import net.cyritro.network.requests.TokensUnivRequest;
import net.cyritro.network.requests.TutorialsRequest;
import net.cyritro.network.requests.UserDisclaimerRequest;
import net.cyritro.network.requests.UserNotificationsRequest;
import net.cyritro.network.requests.UserSubscriptionsRequest;
import net.cyritro.network.requests.UserUpdateSubscriptionRequest;
import net.cyritro.network.requests.UxxiIdentityRequest;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

public class RequestManager {

    /**
     * Shared instance, created lazily. It stays null until the first getInstance call and is never
     * reset here.
     */
    private static RequestManager mInstance;

    /**
     * Injection runs only when both the application instance and its component exist. Otherwise
     * the constructor logs whether the instance was null and calls restartApp instead of
     * injecting.
     */
    public RequestManager() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null)
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        else {
            AppLog.e("DisclaimersViewModel", "Error Appinstance is null? : " + (AppCrueApplication.Companion.getAppInstance() == null));
            AppCrueApplication.Companion.getAppInstance().restartApp();
        }
    }

    /**
     * The first call builds the instance, and every later call returns that same object.
     */
    public static RequestManager getInstance() {
        if (mInstance == null) mInstance = new RequestManager();
        return mInstance;
    }

    /**
     * Reads the token fresh on each call instead of keeping a copy, so a token stored later is
     * picked up by the next request built. Whatever the prefs return, including null, is passed on
     * unchanged.
     */
    private String getLastStoredToken() {
        String univToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken();
        return univToken;
    }

    /**
     * Each factory below returns a brand-new request object, so one caller can fill in and send
     * its request without affecting requests built by other callers.
     */
    public ChallengeAnswerRequest getChallengeAnswerRequest() {
        return new ChallengeAnswerRequest(getLastStoredToken());
    }

    public ChallengesRequest getChallengesRequest() {
        return new ChallengesRequest(getLastStoredToken());
    }

    public CoursesRequest getCoursesRequest() {
        return new CoursesRequest(getLastStoredToken());
    }

    public DigitekRequest getDigitekRequest() {
        return new DigitekRequest(getLastStoredToken());
    }

    public DisclaimerRequest getDisclaimerRequest() {
        return new DisclaimerRequest(getLastStoredToken());
    }

    public EventsRequest getEventsRequest() {
        return new EventsRequest(getLastStoredToken());
    }

    public ExamsRequest getExamsRequest() {
        return new ExamsRequest(getLastStoredToken());
    }

    public HomeInfoRequest getHomeInfoRequest() {
        return new HomeInfoRequest(getLastStoredToken());
    }

    public LessonsInfoRequest getLessonsInfoRequest() {
        return new LessonsInfoRequest(getLastStoredToken());
    }

    public MarksRequest getMarksRequest() {
        return new MarksRequest(getLastStoredToken());
    }

    public NoticeSendRequest getNoticesRequest() {
        return new NoticeSendRequest(getLastStoredToken());
    }

    public PromotionsRequest getPromotionsRequest() {
        return new PromotionsRequest(getLastStoredToken());
    }

    public QRCodeRequest getQRCodeRequest() {
        return new QRCodeRequest(getLastStoredToken());
    }

    /**
     * The refresh request carries the last stored token like the others. If the stored token has
     * already been overwritten when this is called, the new value is sent, not the old one.
     */
    public RefreshTokenRequest getRefreshTokenRequest() {
        return new RefreshTokenRequest(getLastStoredToken());
    }

    public SynchroTagsRequest getSynchroTagsRequest() {
        return new SynchroTagsRequest(getLastStoredToken());
    }

    public TesaLoginRequest getTesaLoginRequest() {
        return new TesaLoginRequest(getLastStoredToken());
    }

    public TimetableRequest getTimetableRequest() {
        return new TimetableRequest(getLastStoredToken());
    }

    public TokensUnivRequest getTokensUnivRequest() {
        return new TokensUnivRequest(getLastStoredToken());
    }

    public TutorialsRequest getTutorialsRequest() {
        return new TutorialsRequest(getLastStoredToken());
    }

    public UserUpdateSubscriptionRequest getUpdateSubscriptionRequest() {
        return new UserUpdateSubscriptionRequest(getLastStoredToken());
    }

    public UserDisclaimerRequest getUserDisclaimerRequest() {
        return new UserDisclaimerRequest(getLastStoredToken());
    }

    public UserNotificationsRequest getUserNotificationsRequest() {
        return new UserNotificationsRequest(getLastStoredToken());
    }

    public UserSubscriptionsRequest getUserSubscriptionsRequest() {
        return new UserSubscriptionsRequest(getLastStoredToken());
    }

    /**
     * Like the rest, this builds a new UxxiIdentityRequest on each call with the token read at
     * that moment.
     */
    public UxxiIdentityRequest getUxxiRequest() {
        return new UxxiIdentityRequest(getLastStoredToken());
    }
}
