package net.cyritro.di.subcomponents;

import dagger.Subcomponent;

import net.cyritro.di.modules.FragmentModule;

/**
 * Child of AppComponent for fragments; shares the app's singletons.
 */
@Subcomponent(modules = {FragmentModule.class})
public interface FragmentComponent {
}
