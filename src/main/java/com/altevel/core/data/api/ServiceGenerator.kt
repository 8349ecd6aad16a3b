package com.altevel.core.data.api

import com.altevel.core.data.module.ModuleConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds a module's Retrofit service from its configuration: the base URL, the timeouts, and the
 * headers every SIGMA call carries (user token, API key, language).
 */
object ServiceGenerator {

    private const val DEFAULT_TIMEOUT = 30_000L

    fun <S> createService(serviceClass: Class<S>, configuration: ModuleConfiguration): S {
        val client = OkHttpClient.Builder()
            .callTimeout(configuration.apiCallTimeout ?: DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(configuration.apiReadTimeout ?: DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("Authorization", "Bearer " + configuration.userToken)
                    .header("apiKey", configuration.apiSecret)
                    .header("userId", configuration.userId)
                    .header(
                        "Accept-Language",
                        configuration.currentLanguage ?: configuration.defaultLanguage ?: "es"
                    )
                    .build()
                chain.proceed(request)
            }
            .build()
        // Retrofit resolves relative paths only against a base URL ending in a slash.
        val baseUrl = configuration.baseUrl.let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(serviceClass)
    }
}
