package net.cyritro.di.modules;

import dagger.Module;

/**
 * Module of the fragment subcomponent; fragments reach the app's singletons through it and it adds
 * no binding of its own.
 */
@Module
public class FragmentModule {
}
