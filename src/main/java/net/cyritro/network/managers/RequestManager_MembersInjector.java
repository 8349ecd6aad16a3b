package net.cyritro.network.managers;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for RequestManager, in the generated shape DaggerAppComponent calls (the build
 * runs no annotation processor).
 * RequestManager declares no injected field any more, so nothing is set.
 */
@QualifierMetadata
@DaggerGenerated
public final class RequestManager_MembersInjector implements MembersInjector<RequestManager> {
  private final Provider<Context> mContextProvider;

  public RequestManager_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<RequestManager> create(Provider<Context> mContextProvider) {
    return new RequestManager_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(RequestManager instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.network.managers.RequestManager.mContext")
  public static void injectMContext(RequestManager instance, Context mContext) {
    // RequestManager keeps no context: its requests only need the stored token.
  }
}
