/*
 * builder() hands out a Builder that collects the core component, a context and the application,
 * rejecting null in each setter. build() then makes a SamovComponentImpl, whose constructor stores
 * the core component and the context and runs initialize(). initialize() wraps each scoped factory
 * in DoubleCheck, so within one component the preferences, service API, DAO and view model are
 * each built at most once, on first request. The inject methods write fields straight into the
 * four target classes, so every screen and the entry builder see the same scoped instances.
 */
package org.dratalia.mobile.samov.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.altevel.core.di.CoreComponent;
import com.altevel.core.di.ViewModelFactory;
import com.altevel.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import org.dratalia.mobile.samov.core.SamovComponentBuilder;
import org.dratalia.mobile.samov.data.api.SamovServiceApi;
import org.dratalia.mobile.samov.data.db.SamovDao;
import org.dratalia.mobile.samov.data.preferences.SamovPreferences;
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository;
import org.dratalia.mobile.samov.ui.SamovActivity;
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment;
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel;
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment;

/**
 * Written by hand in the shape Dagger generates for SamovComponent (no annotation processor runs
 * in this build). The @SamovScope bindings (preferences, service, DAO, view model) are made once
 * per component; the repository and the view model factory on each request.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSamovComponent {
  // Private, so the only way in is builder().
  private DaggerSamovComponent() {
  }

  public static SamovComponent.Builder builder() {
    return new Builder();
  }

  // Each setter checks for null at once, so a null fails at the setter call and not later in
  // build().
  private static final class Builder implements SamovComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder withContext(Context context) {
      this.withContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public SamovComponent build() {
      // build() throws IllegalStateException naming the first of the three types that was never
      // set. All three must be set, in any order.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SamovComponentImpl(coreComponent, withContext, application);
    }
  }

  private static final class SamovComponentImpl implements SamovComponent {
    /**
     * Kept so that appExecutors() can ask the core component on every call; the result is not
     * cached here.
     */
    private final CoreComponent coreComponent;

    private final Context withContext;

    /**
     * These fields are not final because initialize() assigns them after the constructor has
     * stored its arguments. They must all be set before any inject call or get().
     */
    private Provider<SamovPreferences> provideSamovPreferencesProvider;

    private Provider<SamovServiceApi> provideSamovServiceApiProvider;

    private Provider<SamovDao> provideSamovDaoProvider;

    private Provider<HomeSamovViewModel> homeSamovViewModelProvider;

    private SamovComponentImpl(CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.coreComponent = coreComponentParam;
      this.withContext = withContextParam;
      // Must run last: the lambdas it creates capture this and read withContext, coreComponent and
      // the other provider fields when they are first called.
      initialize();
    }

    private AppExecutors appExecutors() {
      // Throws NullPointerException if the core component returns null; each call queries the core
      // component afresh.
      return Preconditions.checkNotNullFromComponent(coreComponent.appExecutors());
    }

    /**
     * Unscoped, so each call makes a new repository around the one shared service API and DAO. It
     * is called only from the scoped view model provider, so in practice one repository is built
     * per component.
     */
    private SamovRepository samovRepository() {
      return new SamovRepository(appExecutors(), provideSamovServiceApiProvider.get(),
          provideSamovDaoProvider.get());
    }

    /**
     * The map has exactly one entry, keyed by HomeSamovViewModel.class, and
     * Collections.singletonMap makes it unmodifiable.
     */
    private Map<Class<?>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Java generics don't let a provider of HomeSamovViewModel stand in as a provider of
      // ViewModel, so a raw cast is used. The entry is the scoped provider itself, so every lookup
      // yields the same view model.
      return Collections.<Class<?>, javax.inject.Provider<ViewModel>>singletonMap(
          HomeSamovViewModel.class, (javax.inject.Provider) homeSamovViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // A new factory is made on every injection, but every factory is backed by the same scoped
      // view model provider.
      return new ViewModelFactory((Map) mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Nothing is built here; each lambda runs only on the first get() of its DoubleCheck wrapper,
     * which caches the result. For example, injecting SamovActivity and then SamovComponentBuilder
     * creates the preferences once, and the second injection reuses them.
     */
    private void initialize() {
      Provider<SamovPreferences> preferencesFactory =
          () -> SamovModule.Companion.provideSamovPreferences(withContext);
      this.provideSamovPreferencesProvider = DoubleCheck.provider(preferencesFactory);
      Provider<SamovServiceApi> serviceApiFactory =
          () -> SamovModule.Companion.provideSamovServiceApi(provideSamovPreferencesProvider.get());
      this.provideSamovServiceApiProvider = DoubleCheck.provider(serviceApiFactory);
      Provider<SamovDao> daoFactory =
          () -> SamovModule.Companion.provideSamovDao(withContext, appExecutors());
      this.provideSamovDaoProvider = DoubleCheck.provider(daoFactory);
      Provider<HomeSamovViewModel> viewModelFactory =
          () -> new HomeSamovViewModel(provideSamovPreferencesProvider.get(), samovRepository());
      this.homeSamovViewModelProvider = DoubleCheck.provider(viewModelFactory);
    }

    @Override
    public void inject(HomeSamovFragment fragment) {
      injectHomeSamovFragment(fragment);
    }

    @Override
    public void inject(SamovActivity activity) {
      injectSamovActivity(activity);
    }

    @Override
    public void inject(QualificationFragment fragment) {
      injectQualificationFragment(fragment);
    }

    @Override
    public void inject(SamovComponentBuilder componentBuilder) {
      injectSamovComponentBuilder(componentBuilder);
    }

    private HomeSamovFragment injectHomeSamovFragment(HomeSamovFragment instance) {
      // This fragment and QualificationFragment get the same two fields, and both factories can
      // resolve only HomeSamovViewModel.
      instance.viewModelFactory = viewModelFactory();
      instance.appExecutors = appExecutors();
      return instance;
    }

    private SamovActivity injectSamovActivity(SamovActivity instance) {
      instance.preferences = provideSamovPreferencesProvider.get();
      return instance;
    }

    private QualificationFragment injectQualificationFragment(QualificationFragment instance) {
      instance.viewModelFactory = viewModelFactory();
      instance.appExecutors = appExecutors();
      return instance;
    }

    private SamovComponentBuilder injectSamovComponentBuilder(SamovComponentBuilder instance) {
      // This is the same preferences instance that SamovActivity receives from this component.
      instance.preferences = provideSamovPreferencesProvider.get();
      instance.samovDao = provideSamovDaoProvider.get();
      instance.appExecutors = appExecutors();
      return instance;
    }
  }
}
