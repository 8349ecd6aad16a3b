/*
 * Dagger factory for the secured backend API. On each get() it takes a client from
 * okHttpClientProvider and hands it to providesRetrofitAPISecured, which wraps it in a Retrofit
 * service. Calls pass through ResponseInterceptor only when that client is the secured one. The
 * provider's name is not checked here, so the creator of the factory must pass the secured
 * client's provider.
 */
package net.cyritro.di.modules;

import net.cyritro.network.api.AppCrueInterface;

import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvidesRetrofitAPISecuredFactory implements Factory<AppCrueInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitAPISecuredFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppCrueInterface get() {
    return providesRetrofitAPISecured(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitAPISecuredFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitAPISecuredFactory(module, okHttpClientProvider);
  }

  public static AppCrueInterface providesRetrofitAPISecured(NetworkModule instance, OkHttpClient okHttpClient) {
    // The module call and the null check run on every call; a null service throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitAPISecured(okHttpClient));
  }
}
