/*
 * Dagger factory for the unsecured backend API. On each get() it takes a client from
 * okHttpClientProvider and passes it to NetworkModule.providesRetrofitAPI, which builds a Retrofit
 * service on it. The factory does not check the name of the provider it is given, so whoever
 * creates it must pass the unsecured client's provider.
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
public final class NetworkModule_ProvidesRetrofitAPIFactory implements Factory<AppCrueInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitAPIFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppCrueInterface get() {
    // The client is fetched again on every get(), so a provider that does not cache would give
    // each API its own client.
    return providesRetrofitAPI(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitAPIFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitAPIFactory(module, okHttpClientProvider);
  }

  public static AppCrueInterface providesRetrofitAPI(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitAPI(okHttpClient));
  }
}
