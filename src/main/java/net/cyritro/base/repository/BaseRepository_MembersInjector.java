/*
 * Writes the three dependencies of a BaseRepository into its package-private fields, using the
 * providers given at construction. injectMembers pulls one value from each provider per call and
 * hands each value to a static setter, in this order: secured API, then public API, then context.
 * The static setters can also be called on their own, without an injector instance. The qualifier
 * names on the setters match those on the fields.
 */
package net.cyritro.base.repository;

import android.content.Context;

import net.cyritro.network.api.AppCrueInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Dagger members injector for BaseRepository, in the generated shape DaggerAppComponent calls (the build
 * runs no annotation processor).
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<AppCrueInterface> mAPICrueNetworkSecuredProvider;

  private final Provider<AppCrueInterface> mAPICrueNetworkUnSecuredProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Argument order matters: both API providers have the same type, so swapping them would compile
   * and put the public API where the signed-in one belongs.
   */
  public BaseRepository_MembersInjector(Provider<AppCrueInterface> mAPICrueNetworkSecuredProvider, Provider<AppCrueInterface> mAPICrueNetworkUnSecuredProvider, Provider<Context> mContextProvider) {
    this.mAPICrueNetworkSecuredProvider = mAPICrueNetworkSecuredProvider;
    this.mAPICrueNetworkUnSecuredProvider = mAPICrueNetworkUnSecuredProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<AppCrueInterface> mAPICrueNetworkSecuredProvider, Provider<AppCrueInterface> mAPICrueNetworkUnSecuredProvider, Provider<Context> mContextProvider) {
    return new BaseRepository_MembersInjector(mAPICrueNetworkSecuredProvider, mAPICrueNetworkUnSecuredProvider, mContextProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // get() runs on every injection, so whether repositories share one API instance depends on how
    // each provider is scoped, not on this class.
    injectMAPICrueNetworkSecured(instance, mAPICrueNetworkSecuredProvider.get());
    injectMAPICrueNetworkUnSecured(instance, mAPICrueNetworkUnSecuredProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.base.repository.BaseRepository.mAPICrueNetworkSecured")
  @Named("secured")
  public static void injectMAPICrueNetworkSecured(BaseRepository instance, AppCrueInterface mAPICrueNetworkSecured) {
    instance.mAPICrueNetworkSecured = mAPICrueNetworkSecured;
  }

  @InjectedFieldSignature("net.cyritro.base.repository.BaseRepository.mAPICrueNetworkUnSecured")
  @Named("unsecured")
  public static void injectMAPICrueNetworkUnSecured(BaseRepository instance, AppCrueInterface mAPICrueNetworkUnSecured) {
    instance.mAPICrueNetworkUnSecured = mAPICrueNetworkUnSecured;
  }

  @InjectedFieldSignature("net.cyritro.base.repository.BaseRepository.mContext")
  public static void injectMContext(BaseRepository instance, Context mContext) {
    instance.mContext = mContext;
  }
}
