/*
 * Declares the backend endpoints as a Retrofit service interface: Retrofit builds the
 * implementation from the annotations, and each method only returns a Call that the caller must
 * execute or enqueue before any request is sent. Query and path values are built into the relative
 * URL, so getNews(token, 2, 20) asks for news?page=2&perPage=20. Typed answers are parsed into
 * response classes by the converter, while methods declared as Call<String> hand the body back as
 * text for the screen to parse. The interface holds no state; tokens and the base URL come from
 * the caller and from the Retrofit instance.
 */
package net.cyritro.network.api;

import net.cyritro.features.marks.models.MarksResponse;
import net.cyritro.global.models.CalendarEvent;
import net.cyritro.global.models.Challenge;
import net.cyritro.global.models.CommercialNotification;
import net.cyritro.global.models.News;
import net.cyritro.global.models.Notification;
import net.cyritro.global.models.Promotion;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse;
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse;
import net.cyritro.network.requests.BaseRequest;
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
import net.cyritro.network.requests.OnboardFinishRequest;
import net.cyritro.network.requests.OnboardGatherRequest;
import net.cyritro.network.requests.OnboardPhotoRequest;
import net.cyritro.network.requests.PostFormRequest;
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
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.network.responses.ChallengesResponse;
import net.cyritro.network.responses.CommercialNotificationsResponse;
import net.cyritro.network.responses.DigitekResponse;
import net.cyritro.network.responses.EventsResponse;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.network.responses.LessonsInfoResponse;
import net.cyritro.network.responses.NewsItemResponse;
import net.cyritro.network.responses.NotificationsResponse;
import net.cyritro.network.responses.OnboardFinishResponse;
import net.cyritro.network.responses.OnboardGatherResponse;
import net.cyritro.network.responses.OnboardInfoResponse;
import net.cyritro.network.responses.OnboardPhotoResponse;
import net.cyritro.network.responses.OnboardStartResponse;
import net.cyritro.network.responses.PromoButtonUrlResponse;
import net.cyritro.network.responses.PromotionsResponse;
import net.cyritro.network.responses.PublicInfoResponse;
import net.cyritro.network.responses.RefreshUserTokenResponse;
import net.cyritro.network.responses.SyncTagsResponse;
import net.cyritro.network.responses.TimetableResponse;
import net.cyritro.network.responses.TokensResponse;
import net.cyritro.network.responses.TutorialsResponse;
import net.cyritro.network.responses.UserSubscriptionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend services. Calls of a signed-in user post a request body that carries the
 * access token (BaseRequest), or, for the reads by id, send it in the accessToken header; most
 * answers carry a renewed token the caller stores. Paths are relative to the base URL of the
 * environment.
 */
public interface AppCrueInterface {

    // region Public part (no token)
    @GET("appInfo")
    Call<AppInfoResponse> getAppInfo(@Query("appIdentifier") String appIdentifier, @Query("locale") String locale);

    /**
     * Takes only the locale, with no app identifier and no token, so it can be asked for before
     * sign-in.
     */
    @GET("publicInfo")
    Call<PublicInfoResponse> getPublicInfo(@Query("locale") String locale);

    /**
     * The int id is put into the path, so id 42 gives news/42/public; unlike getNewsById, no
     * accessToken header is sent.
     */
    @GET("news/{id}/public")
    Call<News> getPublicNewsById(@Path("id") int newId);
    // endregion

    // region Session
    @POST("refreshToken")
    Call<RefreshUserTokenResponse> getRefreshToken(@Body RefreshTokenRequest request);

    /**
     * Answers the same RefreshUserTokenResponse type as refreshToken, so the caller can store the
     * returned tokens the same way for both.
     */
    @POST("tokensUniv")
    Call<RefreshUserTokenResponse> getTokensUniv(@Body TokensUnivRequest request);

    /**
     * The request and answer types come from the libuniversiaconnect package, not from this
     * package's requests and responses.
     */
    @POST("disclaimers")
    Call<LibConnectDisclaimersInfoResponse> getDisclaimers(@Body DisclaimerRequest request);

    /**
     * Posts the user's choice on a disclaimer; its answer type also comes from
     * libuniversiaconnect.
     */
    @POST("disclaimers/user")
    Call<LibConnectDisclaimersUpdateResponse> updateUserDisclaimer(@Body UserDisclaimerRequest request);
    // endregion

    // region Home and academic
    @POST("homeInfo")
    Call<HomeInfoResponse> getHomeInfo(@Body HomeInfoRequest request);

    /**
     * From here to marks, each service posts its own request body and gets back a typed response.
     */
    @POST("tutorials")
    Call<TutorialsResponse> getTutorials(@Body TutorialsRequest request);

    /**
     * Lessons information for the signed-in user; the token travels in the LessonsInfoRequest
     * body.
     */
    @POST("lessonsInfo")
    Call<LessonsInfoResponse> getLessonsInfo(@Body LessonsInfoRequest request);

    /**
     * Timetable of the signed-in user, asked for with the token in the TimetableRequest body.
     */
    @POST("timetable")
    Call<TimetableResponse> getTimetable(@Body TimetableRequest request);

    /**
     * MarksResponse lives in the marks feature package, not in network.responses.
     */
    @POST("marks")
    Call<MarksResponse> getMarks(@Body MarksRequest request);

    // The two below answer raw JSON, read by the screens that show them
    @POST("courses")
    Call<String> getCourses(@Body CoursesRequest request);

    /**
     * Like getCourses, the body comes back as a String and is not parsed here.
     */
    @POST("exams")
    Call<String> getExams(@Body ExamsRequest request);
    // endregion

    // region Identity
    @POST("qrCode")
    Call<String> postQRCode(@Body QRCodeRequest request);

    /**
     * Digitek answers a typed DigitekResponse, while the UXXI identity, QR and TESA calls below
     * answer plain text.
     */
    @POST("digitek")
    Call<DigitekResponse> getDigitekIdentity(@Body DigitekRequest request);

    /**
     * The UXXI identity answer is returned as text and parsed by the caller.
     */
    @POST("uxxiIdentity")
    Call<String> getUxxiIdentity(@Body UxxiIdentityRequest request);

    /**
     * The TESA login answer is returned as text, not as a typed response.
     */
    @POST("tesaLogin")
    Call<String> tesaLogin(@Body TesaLoginRequest request);

    /**
     * Start and info post a plain BaseRequest, so only the common fields, such as the access
     * token, are sent.
     */
    @POST("onboard/start")
    Call<OnboardStartResponse> onboardStart(@Body BaseRequest request);

    @POST("onboard/info")
    Call<OnboardInfoResponse> onboardInfo(@Body BaseRequest request);

    /**
     * Gather, photo and finish each have their own request and response types.
     */
    @POST("onboard/gather")
    Call<OnboardGatherResponse> onboardGather(@Body OnboardGatherRequest request);

    @POST("onboard/photo")
    Call<OnboardPhotoResponse> onboardPhoto(@Body OnboardPhotoRequest request);

    /**
     * Last onboarding service; it posts OnboardFinishRequest and answers OnboardFinishResponse.
     */
    @POST("onboard/finish")
    Call<OnboardFinishResponse> onboardFinish(@Body OnboardFinishRequest request);
    // endregion

    // region Promotions
    @POST("promotions")
    Call<PromotionsResponse> getPromotions(@Body PromotionsRequest request);

    /**
     * Even this read by id posts the token in a PromotionsRequest body, unlike the news and event
     * reads by id, which use the header.
     */
    @POST("promotions/{id}")
    Call<Promotion> getPromoById(@Path("id") int promoId, @Body PromotionsRequest request);

    /**
     * Same path id and body as getPromoById, with buttonUrl appended.
     */
    @POST("promotions/{id}/buttonUrl")
    Call<PromoButtonUrlResponse> getPromoButtonUrl(@Path("id") int promoId, @Body PromotionsRequest request);

    /**
     * Takes two path values, so promoId 7 and buttonPos 1 give promotions/7/subscribe/1; it
     * answers only tokens.
     */
    @POST("promotions/{id}/subscribe/{button}")
    Call<TokensResponse> postPromoSubscription(@Path("id") int promoId, @Path("button") int buttonPos, @Body PromotionsRequest request);
    // endregion

    // region News and events (lists page by page / perPage)
    @GET("news")
    Call<NewsItemResponse> getNews(@Header("accessToken") String accessToken, @Query("page") int page, @Query("perPage") int perPage);

    /**
     * The id goes in the path and the token in the accessToken header; no body is sent.
     */
    @GET("news/{id}")
    Call<News> getNewsById(@Path("id") int newId, @Header("accessToken") String accessToken);

    /**
     * Unlike getNews, the events list is a POST whose body carries the type, the filters and the
     * month and year.
     */
    @POST("events")
    Call<EventsResponse> getEvents(@Body EventsRequest request);

    /**
     * Same shape as getNewsById: the id in the path and the token in the header.
     */
    @GET("events/{id}")
    Call<CalendarEvent> getEventById(@Path("id") int eventId, @Header("accessToken") String accessToken);
    // endregion

    // region Notifications
    @POST("notifications")
    Call<NotificationsResponse> getUserNotifications(@Body UserNotificationsRequest request);

    /**
     * Reads a single notification by id, with the token sent in the accessToken header.
     */
    @GET("notifications/{id}")
    Call<Notification> getNotificationById(@Path("id") int notificationId, @Header("accessToken") String accessToken);

    /**
     * Reuses UserNotificationsRequest as its body, so both notification lists are asked for with
     * the same fields.
     */
    @POST("commercialNotifications")
    Call<CommercialNotificationsResponse> getCommercialNotifications(@Body UserNotificationsRequest request);

    /**
     * Reads a single commercial notification by id; the token goes in the header.
     */
    @GET("commercialNotifications/{id}")
    Call<CommercialNotification> getCommercialNotificationById(@Path("id") int notificationId, @Header("accessToken") String accessToken);

    /**
     * Lists the user's subscriptions; the token travels in the UserSubscriptionsRequest body.
     */
    @POST("userSubscriptions")
    Call<UserSubscriptionsResponse> getUserSubscriptions(@Body UserSubscriptionsRequest request);

    /**
     * The update answers plain text, not a typed response.
     */
    @POST("userSubscriptions/update")
    Call<String> updateUserSubscription(@Body UserUpdateSubscriptionRequest request);

    /**
     * Tags sync answers a typed SyncTagsResponse.
     */
    @POST("synchroTags")
    Call<SyncTagsResponse> synchroTags(@Body SynchroTagsRequest request);
    // endregion

    // region What the user sends
    @POST("notices")
    Call<TokensResponse> sendNotice(@Body NoticeSendRequest request);

    /**
     * Raw JSON content of a widget (notices categories, contact places, social networks...), read
     * by the screen that shows it.
     */
    // The id goes in the query: Retrofit takes no @Path after a @Query, and the callers pass it third
    @GET("contentInfo")
    Call<String> getContentInfo(@Query("keyName") String keyName, @Query("destinyType") String destinyType,
                                @Query("id") int id, @Header("accessToken") String accessToken);

    /**
     * The content id goes in the path and the filled form goes in the body; the answer carries
     * only tokens.
     */
    @POST("forms/{id}")
    Call<TokensResponse> postForm(@Path("id") int contentId, @Body PostFormRequest request);

    /**
     * Lists the challenges, posting a ChallengesRequest body.
     */
    @POST("challenges")
    Call<ChallengesResponse> getChallenges(@Body ChallengesRequest request);

    /**
     * Reads a single challenge by id, with the token in the header.
     */
    @GET("challenges/{id}")
    Call<Challenge> getChallengeById(@Path("id") int challengeId, @Header("accessToken") String accessToken);

    /**
     * The challenge id goes in the path and the answer, a photo or a text, goes in the
     * ChallengeAnswerRequest body.
     */
    @POST("challenges/{id}/answer")
    Call<TokensResponse> postChallengeAnswer(@Path("id") int challengeId, @Body ChallengeAnswerRequest request);
    // endregion
}
