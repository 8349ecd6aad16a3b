/*
 * Builds the survey module's object graph by hand. builder() collects the core component, a
 * Context and an Application, and build() turns them into a SurveyComponentImpl. Its constructor
 * wraps each scoped factory in a memoizing provider. Objects are made lazily on the first get(),
 * and the service API and SurveyViewModel pull the same cached preferences and DAOs. Fragments and
 * SurveyComponentBuilder are served by assigning their fields directly.
 */
package org.dratalia.mobile.survey.di;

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

import org.dratalia.mobile.survey.core.SurveyComponentBuilder;
import org.dratalia.mobile.survey.data.api.SurveyServiceApi;
import org.dratalia.mobile.survey.data.db.SurveyDao;
import org.dratalia.mobile.survey.data.db.SurveyDetailDao;
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences;
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository;
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment;
import org.dratalia.mobile.survey.ui.home.HomeSurveyFragment;
import org.dratalia.mobile.survey.ui.home.SurveyViewModel;

/**
 * Written by hand in the shape Dagger generates for SurveyComponent (no annotation processor runs
 * in this build). The @SurveyScope bindings (preferences, service, DAOs, view model) are made once
 * per component; the repository and the view model factory on each request.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSurveyComponent {
  private DaggerSurveyComponent() {
  }

  // Each call starts a fresh builder, so every built component holds its own cached instances.
  public static SurveyComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SurveyComponent.Builder {
    private CoreComponent coreComponent;

    private Context withContext;

    private Application application;

    /**
     * Each setter rejects null at once through checkNotNull instead of waiting for build();
     * calling a setter twice keeps the last value.
     */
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

    /**
     * All three inputs must have been set, or build() fails naming the class that is missing.
     */
    @Override
    public SurveyComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(withContext, Context.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SurveyComponentImpl(coreComponent, withContext, application);
    }
  }

  private static final class SurveyComponentImpl implements SurveyComponent {
    private final CoreComponent coreComponent;

    private final Context withContext;

    /**
     * Assigned in initialize() before the constructor returns, so no get() can see them null.
     */
    private Provider<SurveyPreferences> provideSurveyPreferencesProvider;

    private Provider<SurveyServiceApi> provideSurveyServiceApiProvider;

    private Provider<SurveyDao> provideSurveyDaoProvider;

    private Provider<SurveyDetailDao> provideSurveyDetailDaoProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private SurveyComponentImpl(CoreComponent coreComponentParam, Context withContextParam,
        Application applicationParam) {
      this.coreComponent = coreComponentParam;
      this.withContext = withContextParam;
      initialize();
    }

    /**
     * Not cached here: every call asks the core component again and throws if it returns null.
     */
    private AppExecutors appExecutors() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appExecutors());
    }

    /**
     * Two calls give two SurveyRepository objects, but both hold the same cached service and DAOs.
     */
    private SurveyRepository surveyRepository() {
      return new SurveyRepository(appExecutors(), provideSurveyServiceApiProvider.get(),
          provideSurveyDaoProvider.get(), provideSurveyDetailDaoProvider.get());
    }

    /**
     * A one-entry map keyed by SurveyViewModel.class; the raw cast only adapts the provider to the
     * map's declared value type.
     */
    private Map<Class<?>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<?>, javax.inject.Provider<ViewModel>>singletonMap(
          SurveyViewModel.class, (javax.inject.Provider) surveyViewModelProvider);
    }

    /**
     * A new factory for each injection, yet every one reads the same memoized view model provider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory((Map) mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The lambdas read the provider fields only when get() runs, so the order of assignment here
     * only matters in that all five are set before the first get(). DoubleCheck.provider runs each
     * lambda at most once and returns the stored result after that.
     */
    private void initialize() {
      Provider<SurveyPreferences> preferencesFactory =
          () -> SurveyModule.Companion.provideSurveyPreferences(withContext);
      this.provideSurveyPreferencesProvider = DoubleCheck.provider(preferencesFactory);
      Provider<SurveyServiceApi> serviceApiFactory =
          () -> SurveyModule.Companion.provideSurveyServiceApi(provideSurveyPreferencesProvider.get());
      this.provideSurveyServiceApiProvider = DoubleCheck.provider(serviceApiFactory);
      Provider<SurveyDao> daoFactory =
          () -> SurveyModule.Companion.provideSurveyDao(withContext, appExecutors());
      this.provideSurveyDaoProvider = DoubleCheck.provider(daoFactory);
      Provider<SurveyDetailDao> detailDaoFactory =
          () -> SurveyModule.Companion.provideSurveyDetailDao(withContext, appExecutors());
      this.provideSurveyDetailDaoProvider = DoubleCheck.provider(detailDaoFactory);
      // The repository is made only when the view model itself is first created, since the whole
      // construction is memoized.
      Provider<SurveyViewModel> viewModelFactory =
          () -> new SurveyViewModel(provideSurveyPreferencesProvider.get(), surveyRepository());
      this.surveyViewModelProvider = DoubleCheck.provider(viewModelFactory);
    }

    @Override
    public void inject(HomeSurveyFragment fragment) {
      injectHomeSurveyFragment(fragment);
    }

    @Override
    public void inject(SurveyDetailFragment fragment) {
      injectSurveyDetailFragment(fragment);
    }

    @Override
    public void inject(SurveyComponentBuilder componentBuilder) {
      injectSurveyComponentBuilder(componentBuilder);
    }

    /**
     * Each fragment gets its own factory object and the core's executors by plain field
     * assignment.
     */
    private HomeSurveyFragment injectHomeSurveyFragment(HomeSurveyFragment instance) {
      instance.viewModelFactory = viewModelFactory();
      instance.appExecutors = appExecutors();
      return instance;
    }

    private SurveyDetailFragment injectSurveyDetailFragment(SurveyDetailFragment instance) {
      instance.viewModelFactory = viewModelFactory();
      instance.appExecutors = appExecutors();
      return instance;
    }

    /**
     * If no earlier get() made them, this injection creates the preferences and both DAOs.
     */
    private SurveyComponentBuilder injectSurveyComponentBuilder(SurveyComponentBuilder instance) {
      instance.preferences = provideSurveyPreferencesProvider.get();
      instance.surveyDao = provideSurveyDaoProvider.get();
      instance.surveyDetailDao = provideSurveyDetailDaoProvider.get();
      instance.appExecutors = appExecutors();
      return instance;
    }
  }
}
