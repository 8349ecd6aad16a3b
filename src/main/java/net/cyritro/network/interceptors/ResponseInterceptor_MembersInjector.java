package net.cyritro.network.interceptors;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for ResponseInterceptor, in the generated shape DaggerAppComponent calls (the build
 * runs no annotation processor).
 * The interceptor keeps the context in its public field context.
 */
@QualifierMetadata
@DaggerGenerated
public final class ResponseInterceptor_MembersInjector implements MembersInjector<ResponseInterceptor> {
  private final Provider<Context> mContextProvider;

  public ResponseInterceptor_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<ResponseInterceptor> create(Provider<Context> mContextProvider) {
    return new ResponseInterceptor_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(ResponseInterceptor instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.network.interceptors.ResponseInterceptor.mContext")
  public static void injectMContext(ResponseInterceptor instance, Context mContext) {
    instance.context = mContext;
  }
}
