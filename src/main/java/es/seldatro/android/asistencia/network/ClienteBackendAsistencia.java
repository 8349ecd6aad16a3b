/*
 * Wraps the attendance backend's REST calls over OkHttp. Each doXxxAsync builds a JSON POST or a
 * GET carrying a bearer token, and enviar queues it, parses the body with Gson and posts success
 * or failure to the main thread. configurar must run before any request, since url and the
 * Authorization header read mUrlBase and mToken. Each request kind has one listener field,
 * replaced by its setter, and the callbacks read that field when the answer arrives, not when the
 * call starts.
 */
package es.seldatro.android.asistencia.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import es.seldatro.android.asistencia.network.objects.AddMemberRequest;
import es.seldatro.android.asistencia.network.objects.AddMemberResponse;
import es.seldatro.android.asistencia.network.objects.AddTopicRequest;
import es.seldatro.android.asistencia.network.objects.AttendanceEvent;
import es.seldatro.android.asistencia.network.objects.GeneralParamsBackend;
import es.seldatro.android.asistencia.network.objects.MarcajeNetwork;
import es.seldatro.android.asistencia.network.objects.MemberTopic;
import es.seldatro.android.asistencia.network.objects.OpenEventRequestNetwork;
import es.seldatro.android.asistencia.network.task.IAddMemberTask;
import es.seldatro.android.asistencia.network.task.IAddTopicTask;
import es.seldatro.android.asistencia.network.task.IGetEventTask;
import es.seldatro.android.asistencia.network.task.IGetParamsTask;
import es.seldatro.android.asistencia.network.task.IOpenEventTask;
import es.seldatro.android.asistencia.network.task.ISignUpTask;
import es.seldatro.android.commons.network.objects.ErrorResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The attendance backend's services. Each request runs off the main thread and its answer is
 * handed, on the main thread, to the listener of its kind set when the answer arrives.
 */
public class ClienteBackendAsistencia {

    /**
     * The Content-Type of every POST, so the Gson text is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * One client and one Gson serve all calls; the handler targets the main looper so listener
     * calls run on the UI thread.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by configurar; url passes it to HttpUrl.get, which throws if it is not a valid http or
     * https URL.
     */
    private String mUrlBase;
    private String mToken;

    /**
     * One listener per request kind. Only the GetEvent callbacks check for null, so the others
     * must be set before their answer arrives.
     */
    private IAddTopicTask.Listener mAddTopicListener;
    private IOpenEventTask.Listener mOpenEventListener;
    private ISignUpTask.Listener mSignUpListener;
    private IAddMemberTask.Listener mAddMemberListener;
    private IGetParamsTask.Listener mGetParamsListener;
    private IGetEventTask.Listener mGetEventListener;

    /** The backend's address and the user's token, given by the app that opens the module. */
    public void configurar(String urlBase, String token) {
        mUrlBase = urlBase;
        mToken = token;
    }

    public void setAddTopicTaskListener(IAddTopicTask.Listener listener) {
        mAddTopicListener = listener;
    }

    public void setOpenEventTaskListener(IOpenEventTask.Listener listener) {
        mOpenEventListener = listener;
    }

    public void setSignUpTaskListener(ISignUpTask.Listener listener) {
        mSignUpListener = listener;
    }

    public void setAddMemberTaskListener(IAddMemberTask.Listener listener) {
        mAddMemberListener = listener;
    }

    public void setGetParamsTaskListener(IGetParamsTask.Listener listener) {
        mGetParamsListener = listener;
    }

    public void setGetEventTaskListener(IGetEventTask.Listener listener) {
        mGetEventListener = listener;
    }

    public void doAddTopicAsync(AddTopicRequest request) {
        // The answer body is read as a MemberTopic.
        enviar(post("attendance/topics", request), MemberTopic.class,
                topic -> mAddTopicListener.onAddTopicCompleted(topic),
                error -> mAddTopicListener.onAddTopicError(error));
    }

    public void doOpenEventAsync(OpenEventRequestNetwork request) {
        enviar(post("attendance/events", request), AttendanceEvent.class,
                event -> mOpenEventListener.onOpenEventCompleted(event),
                error -> mOpenEventListener.onOpenEventError(error));
    }

    public void doSignUpAsync(String eventId, MarcajeNetwork request) {
        // The event id is joined into the path, e.g. eventId 42 posts to
        // attendance/events/42/signups relative to the base URL.
        enviar(post("attendance/events/" + eventId + "/signups", request), AttendanceEvent.class,
                event -> mSignUpListener.onSignUpCompleted(event),
                error -> mSignUpListener.onSignUpError(error));
    }

    public void doAddMemberAsync(String appVersion) {
        // Wraps the app version in an AddMemberRequest; the answer carries the user's role.
        enviar(post("attendance/members", new AddMemberRequest(appVersion)), AddMemberResponse.class,
                response -> mAddMemberListener.onAddMemberCompleted(response),
                error -> mAddMemberListener.onAddMemberError(error));
    }

    public void doGetParamsAsync() {
        enviar(get(url("attendance/params")), GeneralParamsBackend.class,
                params -> mGetParamsListener.onGetCompleted(params),
                error -> mGetParamsListener.onGetError(error));
    }

    /** The event whose attendance code is the one given. */
    public void doGetEventAsync(String codigo) {
        // addQueryParameter encodes the code, e.g. code AB12 gives attendance/events?code=AB12.
        HttpUrl url = url("attendance/events").newBuilder().addQueryParameter("code", codigo).build();
        // The listener is released when its screen's view model is cleared; a later answer is dropped
        enviar(get(url), AttendanceEvent.class,
                event -> { if (mGetEventListener != null) mGetEventListener.onGetEventCompleted(event); },
                error -> { if (mGetEventListener != null) mGetEventListener.onGetEventError(error); });
    }

    /**
     * resolve follows relative-link rules: a base ending in /api/ yields /api/attendance/topics,
     * while a base ending in /api without the slash has its last segment replaced.
     */
    private HttpUrl url(String path) {
        return HttpUrl.get(mUrlBase).resolve(path);
    }

    private Request get(HttpUrl url) {
        return new Request.Builder().url(url).header("Authorization", "Bearer " + mToken).build();
    }

    private Request post(String path, Object body) {
        return new Request.Builder().url(url(path)).header("Authorization", "Bearer " + mToken)
                .post(RequestBody.create(mGson.toJson(body), JSON)).build();
    }

    /**
     * The one-method callback enviar uses both for the parsed success value and for the
     * ErrorResponse.
     */
    private interface Respuesta<T> {
        void recibir(T valor);
    }

    /**
     * enqueue runs the Callback on an OkHttp background thread. Each branch below hands its result
     * to mMainHandler, so listeners only ever run on the main thread.
     */
    private <T> void enviar(Request request, Class<T> tipo, Respuesta<T> exito, Respuesta<ErrorResponse> fallo) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure has no HTTP status, so -1 marks the code and the exception
                // message goes with it.
                mMainHandler.post(() -> fallo.recibir(new ErrorResponse(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is taken whole as text here; a null body
                // becomes empty text.
                String cuerpo = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    T valor;
                    try {
                        // Gson returns null for an empty body, so a 2xx with no content reaches
                        // exito with null.
                        valor = mGson.fromJson(cuerpo, tipo);
                    } catch (JsonParseException e) {
                        // A 2xx whose body does not parse as the expected type is reported as a
                        // failure carrying its status, e.g. 200.
                        mMainHandler.post(() -> fallo.recibir(new ErrorResponse(response.code(), e.getMessage())));
                        return;
                    }
                    mMainHandler.post(() -> exito.recibir(valor));
                } else {
                    ErrorResponse leido;
                    try {
                        // Tries the backend's own error shape first. An empty or unparsable body
                        // leaves null and falls through to the status line.
                        leido = mGson.fromJson(cuerpo, ErrorResponse.class);
                    } catch (JsonParseException e) {
                        leido = null;
                    }
                    // leido is assigned on two paths, so it is copied to a local that the lambda
                    // can capture.
                    ErrorResponse error = leido;
                    // E.g. a 404 with a non-JSON body becomes ErrorResponse(404, reason phrase).
                    mMainHandler.post(() -> fallo.recibir(error != null ? error
                            : new ErrorResponse(response.code(), response.message())));
                }
            }
        });
    }
}
