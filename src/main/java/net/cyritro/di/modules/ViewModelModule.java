package net.cyritro.di.modules;

import dagger.Module;

/**
 * Kept in the component's module list; the view models come from AppViewModelFactory, so it binds
 * nothing.
 */
@Module
public class ViewModelModule {
}
