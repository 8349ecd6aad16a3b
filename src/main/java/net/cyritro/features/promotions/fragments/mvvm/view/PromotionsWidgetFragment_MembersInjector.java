/*
 * Copies a Context from its provider into the mContext field of PromotionsWidgetFragment. create
 * wraps a provider in a new injector. injectMembers asks the provider for a Context on each call
 * and passes it to the static injectMContext, which can also be called on its own.
 */
package net.cyritro.features.promotions.fragments.mvvm.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for PromotionsWidgetFragment, in the generated shape DaggerAppComponent
 * calls (the build runs no annotation processor).
 */
@QualifierMetadata
@DaggerGenerated
public final class PromotionsWidgetFragment_MembersInjector implements MembersInjector<PromotionsWidgetFragment> {
  private final Provider<Context> mContextProvider;

  public PromotionsWidgetFragment_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<PromotionsWidgetFragment> create(Provider<Context> mContextProvider) {
    return new PromotionsWidgetFragment_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(PromotionsWidgetFragment instance) {
    injectMContext(instance, mContextProvider.get());
  }

  @InjectedFieldSignature("net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment.mContext")
  public static void injectMContext(PromotionsWidgetFragment instance, Context mContext) {
    // This is a plain assignment from another class in the same package, so the field must not be
    // private.
    instance.mContext = mContext;
  }
}
