/*
 * Declares the application-wide Dagger graph, assembled from the network, context and view-model
 * modules and scoped @Singleton. Objects the app creates itself are passed to the injectDeps
 * overloads so their fields get filled. newFragmentComponent opens a child component that takes a
 * FragmentModule and can reach this graph.
 */
package net.cyritro.di.components;

import dagger.Component;

import javax.inject.Singleton;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.di.modules.ContextAppModule;
import net.cyritro.di.modules.FragmentModule;
import net.cyritro.di.modules.NetworkModule;
import net.cyritro.di.modules.ViewModelModule;
import net.cyritro.di.subcomponents.FragmentComponent;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.FeaturesDataProvider;
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment;
import net.cyritro.network.interceptors.ResponseInterceptor;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.pushes.twinpush.SetPropertiesThread;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils;

@Singleton
@Component(modules = {NetworkModule.class, ContextAppModule.class, ViewModelModule.class})
public interface AppComponent {
    FragmentComponent newFragmentComponent(FragmentModule fragmentModule);

    // Java picks among these overloads by the argument's declared type at compile time, so a
    // reference typed as a supertype receives only that supertype's overload.
    void injectDeps(NavigationManager navigationManager);

    void injectDeps(BaseActivity baseActivity);

    void injectDeps(ResponseInterceptor responseInterceptor);

    void injectDeps(RequestManager requestManager);

    void injectDeps(PromotionsWidgetFragment promotionsWidgetFragment);

    void injectDeps(BaseRepository baseRepository);

    void injectDeps(FeaturesDataProvider featuresDataProvider);

    void injectDeps(SetPropertiesThread setPropertiesThread);

    void injectDeps(TwinPushUtils twinPushUtils);


}
