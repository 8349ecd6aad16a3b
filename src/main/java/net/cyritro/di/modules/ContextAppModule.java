package net.cyritro.di.modules;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context to what the component injects.
 */
@Module
public class ContextAppModule {

    private final Context mContext;

    public ContextAppModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return mContext;
    }
}
