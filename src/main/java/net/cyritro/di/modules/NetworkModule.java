package net.cyritro.di.modules;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import net.cyritro.libuniversiaconnect.LibConnectData;
import net.cyritro.network.api.AppCrueInterface;
import net.cyritro.network.interceptors.ResponseInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP clients and the backend API on the configuration the connection library was
 * initialised with, so both talk to the same base URL.
 */
@Module
public class NetworkModule {

    private static final long TIMEOUT_SECONDS = 30;

    private final LibConnectData mDataInterface;

    public NetworkModule(LibConnectData dataInterface) {
        this.mDataInterface = dataInterface;
    }

    /**
     * Answers declared as String are handed over as the raw body text; callers parse them
     * themselves. Everything else goes through Gson.
     */
    private static final class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            if (type != String.class) return null;
            return (Converter<ResponseBody, String>) ResponseBody::string;
        }
    }

    private OkHttpClient.Builder baseClientBuilder() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(mDataInterface.getLogsLevel());
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(logging);
    }

    private AppCrueInterface createApi(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(mDataInterface.getBaseUrl())
                .client(client)
                // Answers on the main thread, as Retrofit gives them on a device: the screens
                // update their views from them.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppCrueInterface.class);
    }

    /**
     * Client of the signed-in calls: every exchange is also measured by ResponseInterceptor.
     */
    @Provides
    @Singleton
    @Named("secured")
    public OkHttpClient providesOkHttpClient() {
        return baseClientBuilder()
                .addInterceptor(new ResponseInterceptor())
                .build();
    }

    /**
     * Client of the public calls, made before there is a session.
     */
    @Provides
    @Singleton
    @Named("unsecured")
    public OkHttpClient providesOkHttpClientNotSecured() {
        return baseClientBuilder().build();
    }

    @Provides
    @Singleton
    @Named("unsecured")
    public AppCrueInterface providesRetrofitAPI(@Named("unsecured") OkHttpClient okHttpClient) {
        return createApi(okHttpClient);
    }

    @Provides
    @Singleton
    @Named("secured")
    public AppCrueInterface providesRetrofitAPISecured(@Named("secured") OkHttpClient okHttpClient) {
        return createApi(okHttpClient);
    }
}
