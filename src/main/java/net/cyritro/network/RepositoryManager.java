package net.cyritro.network;

import net.cyritro.di.factories.RepositoryFactoryEvolution;

/**
 * Older entry point to the repositories; hands out the same instances as RepositoryFactoryEvolution.
 */
public class RepositoryManager {

    private static RepositoryManager mInstance;

    public static synchronized RepositoryManager getInstance() {
        if (mInstance == null) mInstance = new RepositoryManager();
        return mInstance;
    }

    public <T> T getRepository(Class<T> repositoryClass) {
        return RepositoryFactoryEvolution.getInstance().getRepository(repositoryClass);
    }
}
