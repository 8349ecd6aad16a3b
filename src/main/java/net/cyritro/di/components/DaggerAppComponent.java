/*
 * Builds the AppComponent graph. Builder collects the network and context modules, and build
 * checks both are present and creates AppComponentImpl, whose initialize wraps each module factory
 * in a caching provider. The injectDeps methods then copy values from those providers into fields
 * of objects handed in, such as the Context, an OkHttpClient or one of two AppCrueInterface
 * instances. newFragmentComponent returns a FragmentComponentImpl that keeps only a link back to
 * its parent. Because every provider is cached, all objects injected from one AppComponentImpl
 * share the same Context, clients and API instances.
 */
package net.cyritro.di.components;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.base.repository.BaseRepository_MembersInjector;
import net.cyritro.di.modules.ContextAppModule;
import net.cyritro.di.modules.ContextAppModule_ProvidesContextFactory;
import net.cyritro.di.modules.FragmentModule;
import net.cyritro.di.modules.NetworkModule;
import net.cyritro.di.modules.NetworkModule_ProvidesOkHttpClientFactory;
import net.cyritro.di.modules.NetworkModule_ProvidesOkHttpClientNotSecuredFactory;
import net.cyritro.di.modules.NetworkModule_ProvidesRetrofitAPIFactory;
import net.cyritro.di.modules.NetworkModule_ProvidesRetrofitAPISecuredFactory;
import net.cyritro.di.modules.ViewModelModule;
import net.cyritro.di.subcomponents.FragmentComponent;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.FeaturesDataProvider;
import net.cyritro.features.base.FeaturesDataProvider_MembersInjector;
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment;
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment_MembersInjector;
import net.cyritro.network.api.AppCrueInterface;
import net.cyritro.network.interceptors.ResponseInterceptor;
import net.cyritro.network.interceptors.ResponseInterceptor_MembersInjector;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.managers.RequestManager_MembersInjector;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.pushes.twinpush.SetPropertiesThread;
import net.cyritro.utils.pushes.twinpush.SetPropertiesThread_MembersInjector;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils_MembersInjector;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // The constructor above is private, so this builder is the only way to obtain a component.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private ContextAppModule contextAppModule;

    private Builder() {
    }

    /**
     * The module is null-checked and then dropped because it is never stored, so calling this
     * changes nothing about the built graph.
     */
    @Deprecated
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException at once through checkNotNull, not later in
     * build.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextAppModule(ContextAppModule contextAppModule) {
      this.contextAppModule = Preconditions.checkNotNull(contextAppModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class if
     * networkModule or contextAppModule was never set. The view-model module is not required.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(contextAppModule, ContextAppModule.class);
      return new AppComponentImpl(networkModule, contextAppModule);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to child components so they can reach this graph's providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * These fields are filled once in initialize and read by the inject methods. Each is a
     * DoubleCheck wrapper, so the first get creates the value and later gets return that same
     * instance.
     */
    private Provider<Context> providesContextProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * There are two API bindings. This one is built over providesOkHttpClientProvider, while
     * providesRetrofitAPIProvider is built over the not-secured client.
     */
    private Provider<AppCrueInterface> providesRetrofitAPISecuredProvider;

    private Provider<OkHttpClient> providesOkHttpClientNotSecuredProvider;

    private Provider<AppCrueInterface> providesRetrofitAPIProvider;

    private AppComponentImpl(NetworkModule networkModuleParam,
        ContextAppModule contextAppModuleParam) {

      initialize(networkModuleParam, contextAppModuleParam);

    }

    @Override
    public FragmentComponent newFragmentComponent(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(appComponentImpl, fragmentModule);
    }

    /**
     * This overload and the one for NavigationManager are empty: the graph injects nothing into
     * those types, so calling them has no effect.
     */
    @Override
    public void injectDeps(BaseActivity baseActivity) {
    }

    @Override
    public void injectDeps(ResponseInterceptor responseInterceptor) {
      injectResponseInterceptor(responseInterceptor);
    }

    @Override
    public void injectDeps(RequestManager requestManager) {
      injectRequestManager(requestManager);
    }

    @Override
    public void injectDeps(PromotionsWidgetFragment promotionsWidgetFragment) {
      injectPromotionsWidgetFragment(promotionsWidgetFragment);
    }

    @Override
    public void injectDeps(BaseRepository baseRepository) {
      injectBaseRepository(baseRepository);
    }

    @Override
    public void injectDeps(FeaturesDataProvider featuresDataProvider) {
      injectFeaturesDataProvider(featuresDataProvider);
    }

    @Override
    public void injectDeps(SetPropertiesThread setPropertiesThread) {
      injectSetPropertiesThread(setPropertiesThread);
    }

    @Override
    public void injectDeps(TwinPushUtils twinPushUtils) {
      injectTwinPushUtils(twinPushUtils);
    }

    @Override
    public void injectDeps(NavigationManager navigationManager) {
    }

    private void initialize(final NetworkModule networkModuleParam,
        final ContextAppModule contextAppModuleParam) {
      // Order matters here. Each client provider is assigned before the API provider that takes it
      // as an argument; otherwise the API factory would receive null.
      this.providesContextProvider = DoubleCheck.provider(ContextAppModule_ProvidesContextFactory.create(contextAppModuleParam));
      this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam));
      this.providesRetrofitAPISecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitAPISecuredFactory.create(networkModuleParam, providesOkHttpClientProvider));
      this.providesOkHttpClientNotSecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientNotSecuredFactory.create(networkModuleParam));
      this.providesRetrofitAPIProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitAPIFactory.create(networkModuleParam, providesOkHttpClientNotSecuredProvider));
    }

    @CanIgnoreReturnValue
    private ResponseInterceptor injectResponseInterceptor(ResponseInterceptor instance) {
      // The Context comes from the cached provider, so every object injected here shares one
      // Context instance.
      ResponseInterceptor_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RequestManager injectRequestManager(RequestManager instance) {
      RequestManager_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PromotionsWidgetFragment injectPromotionsWidgetFragment(
        PromotionsWidgetFragment instance) {
      PromotionsWidgetFragment_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseRepository injectBaseRepository(BaseRepository instance) {
      // BaseRepository gets both API instances plus the Context. The first get on each provider
      // creates the client and API, and later calls reuse them.
      BaseRepository_MembersInjector.injectMAPICrueNetworkSecured(instance, providesRetrofitAPISecuredProvider.get());
      BaseRepository_MembersInjector.injectMAPICrueNetworkUnSecured(instance, providesRetrofitAPIProvider.get());
      BaseRepository_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeaturesDataProvider injectFeaturesDataProvider(FeaturesDataProvider instance) {
      // This is the client from providesOkHttpClientProvider, the same instance that backs the API
      // in providesRetrofitAPISecuredProvider.
      FeaturesDataProvider_MembersInjector.injectMHttpClient(instance, providesOkHttpClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SetPropertiesThread injectSetPropertiesThread(SetPropertiesThread instance) {
      SetPropertiesThread_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TwinPushUtils injectTwinPushUtils(TwinPushUtils instance) {
      TwinPushUtils_MembersInjector.injectMContext(instance, providesContextProvider.get());
      return instance;
    }
  }

  // Child of AppComponentImpl that holds only the parent reference. fragmentModuleParam is not
  // stored, so this component exposes no bindings of its own.
  public static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.appComponentImpl = appComponentImpl;

    }
  }
}
