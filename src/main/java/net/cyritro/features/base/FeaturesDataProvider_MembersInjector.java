/*
 * Fills the mHttpClient field of FeaturesDataProvider from a provider of OkHttpClient.
 * injectMembers takes one client from the provider and writes it through the static
 * injectMHttpClient, which sets the package-visible field directly. That works only because both
 * classes are in the same package. Nothing is checked for null here, so a null client from the
 * provider is stored as it is.
 */
package net.cyritro.features.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger members injector for FeaturesDataProvider, in the generated shape DaggerAppComponent
 * calls (the build runs no annotation processor).
 */
@QualifierMetadata
@DaggerGenerated
public final class FeaturesDataProvider_MembersInjector implements MembersInjector<FeaturesDataProvider> {
  private final Provider<OkHttpClient> mHttpClientProvider;

  public FeaturesDataProvider_MembersInjector(Provider<OkHttpClient> mHttpClientProvider) {
    this.mHttpClientProvider = mHttpClientProvider;
  }

  public static MembersInjector<FeaturesDataProvider> create(
      Provider<OkHttpClient> mHttpClientProvider) {
    return new FeaturesDataProvider_MembersInjector(mHttpClientProvider);
  }

  @Override
  public void injectMembers(FeaturesDataProvider instance) {
    injectMHttpClient(instance, mHttpClientProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.features.base.FeaturesDataProvider.mHttpClient")
  public static void injectMHttpClient(FeaturesDataProvider instance, OkHttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }
}
