/*
 * Dagger factory for the unsecured OkHttpClient. It works like the secured factory but calls
 * providesOkHttpClientNotSecured, whose client has only the logging interceptor. Each get() builds
 * a fresh client through the module, since nothing is stored here.
 */
package net.cyritro.di.modules;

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
public final class NetworkModule_ProvidesOkHttpClientNotSecuredFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientNotSecuredFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClientNotSecured(module);
  }

  public static NetworkModule_ProvidesOkHttpClientNotSecuredFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientNotSecuredFactory(module);
  }

  public static OkHttpClient providesOkHttpClientNotSecured(NetworkModule instance) {
    // checkNotNullFromProvides turns a null client from the module into an exception, so injection
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientNotSecured());
  }
}
