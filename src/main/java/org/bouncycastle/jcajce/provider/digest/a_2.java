package org.bouncycastle.jcajce.provider.digest;

import net.cyritro.di.factories.RepositoryFactoryEvolution;

/**
 * Helper the shrinker outlined from the app's view models (not part of Bouncy Castle): gets a
 * repository from the factory, failing with the given message when there is none.
 */
public final class a_2 {

    private a_2() {
    }

    public static Object c(Class<?> repositoryClass, String nullMessage) {
        Object repository = RepositoryFactoryEvolution.getInstance().getRepository(repositoryClass);
        if (repository == null) {
            throw new NullPointerException(nullMessage);
        }
        return repository;
    }
}
