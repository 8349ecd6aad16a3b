/*
 * Lazily creates one shared factory. Its getRepository returns the cached object for a class, or
 * builds one through a no-argument constructor and stores it, so later calls with that class get
 * the same object.
 */
package net.cyritro.di.factories;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one instance per repository class, built on first use. An interface or abstract
 * repository is served by its implementation named like it with "Impl" added.
 */
public class RepositoryFactoryEvolution {

    private static RepositoryFactoryEvolution mInstance;

    private final Map<Class<?>, Object> mRepositories = new HashMap<>();

    public static synchronized RepositoryFactoryEvolution getInstance() {
        if (mInstance == null) mInstance = new RepositoryFactoryEvolution();
        return mInstance;
    }

    /**
     * The lock lets only one thread build a given class; a failed build throws and stores nothing.
     */
    public synchronized <T> T getRepository(Class<T> repositoryClass) {
        Object repository = mRepositories.get(repositoryClass);
        if (repository == null) {
            repository = createRepository(repositoryClass);
            mRepositories.put(repositoryClass, repository);
        }
        return repositoryClass.cast(repository);
    }

    private static Object createRepository(Class<?> repositoryClass) {
        try {
            Class<?> implClass = repositoryClass;
            if (repositoryClass.isInterface() || Modifier.isAbstract(repositoryClass.getModifiers())) {
                implClass = Class.forName(repositoryClass.getName() + "Impl");
            }
            // Needs an accessible no-argument constructor. Any reflective failure, including a
            // missing Impl class, becomes IllegalArgumentException.
            return implClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No repository for " + repositoryClass.getName(), e);
        }
    }
}
