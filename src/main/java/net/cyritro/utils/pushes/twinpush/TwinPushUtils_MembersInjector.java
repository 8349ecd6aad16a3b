/*
 * Fills the mContext field of a TwinPushUtils from a Context provider. When this injection runs,
 * it replaces the application context that the TwinPushUtils constructor set with whatever the
 * provider yields at that moment. injectMContext assigns the field directly, so the field must
 * stay non-private and in this package.
 */
package net.cyritro.utils.pushes.twinpush;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for TwinPushUtils, in the generated shape DaggerAppComponent calls (the build
 * runs no annotation processor).
 */
@QualifierMetadata
@DaggerGenerated
public final class TwinPushUtils_MembersInjector implements MembersInjector<TwinPushUtils> {
  private final Provider<Context> mContextProvider;

  public TwinPushUtils_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<TwinPushUtils> create(Provider<Context> mContextProvider) {
    return new TwinPushUtils_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(TwinPushUtils instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.utils.pushes.twinpush.TwinPushUtils.mContext")
  public static void injectMContext(TwinPushUtils instance, Context mContext) {
    instance.mContext = mContext;
  }
}
