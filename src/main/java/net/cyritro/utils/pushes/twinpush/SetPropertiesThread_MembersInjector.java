/*
 * Fills the mContext field of a SetPropertiesThread from a Context provider. The constructor or
 * create keeps the provider. Each injectMembers call asks the provider for a Context at that
 * moment and passes it to the static injectMContext. That method writes the field directly, so the
 * field must stay non-private and the class must stay in this package.
 */
package net.cyritro.utils.pushes.twinpush;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for SetPropertiesThread, in the generated shape DaggerAppComponent calls (the build
 * runs no annotation processor).
 */
@QualifierMetadata
@DaggerGenerated
public final class SetPropertiesThread_MembersInjector implements MembersInjector<SetPropertiesThread> {
  private final Provider<Context> mContextProvider;

  public SetPropertiesThread_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<SetPropertiesThread> create(Provider<Context> mContextProvider) {
    return new SetPropertiesThread_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(SetPropertiesThread instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.utils.pushes.twinpush.SetPropertiesThread.mContext")
  public static void injectMContext(SetPropertiesThread instance, Context mContext) {
    instance.mContext = mContext;
  }
}
