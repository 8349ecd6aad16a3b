package com.altevel.core.di;

import com.altevel.core.util.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Written by hand in the shape Dagger generates for CoreComponent (no annotation processor runs
 * in this build): one AppExecutors per component, as @Singleton asks.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public CoreComponent build() {
      return new CoreComponentImpl();
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private Provider<AppExecutors> appExecutorsProvider;

    private CoreComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      Provider<AppExecutors> appExecutorsFactory = AppExecutors::new;
      this.appExecutorsProvider = DoubleCheck.provider(appExecutorsFactory);
    }

    @Override
    public AppExecutors appExecutors() {
      return appExecutorsProvider.get();
    }
  }
}
