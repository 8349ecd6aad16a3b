/*
 * Builds either of the module's two view models, handing each the repository obtained from the
 * application, and rejects any other class with IllegalArgumentException. One factory serves the
 * whole process.
 */
package es.seldatro.android.asistencia.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import es.seldatro.android.asistencia.repositorio.Repositorio;

/** Makes the module's view models on its repository. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private static ViewModelFactory sInstance;

    private final Application mApplication;

    private ViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Synchronized, so concurrent first calls create a single instance. Later calls return it and
     * ignore their argument.
     */
    public static synchronized ViewModelFactory getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new ViewModelFactory(application);
        }
        return sInstance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Repositorio repositorio = Repositorio.getInstance(mApplication);
        // isAssignableFrom also matches a request for a supertype, so asking for ViewModel itself
        // gets this first branch.
        if (modelClass.isAssignableFrom(AsistenciaAutoViewModel.class)) {
            return (T) new AsistenciaAutoViewModel(repositorio);
        }
        if (modelClass.isAssignableFrom(OrganizadorViewModel.class)) {
            return (T) new OrganizadorViewModel(repositorio);
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
