package net.cyritro.features.home.activities.mvvm.model;

import androidx.lifecycle.ViewModel;

import net.cyritro.features.home.activities.mvvm.repository.HomeRepository;

/**
 * Gives the home screen its repository; HomeActivity listens to the repository itself.
 */
public class HomeViewModel extends ViewModel {

    private final HomeRepository mHomeRepository = HomeRepository.newInstance();

    public HomeRepository getRepository() {
        return mHomeRepository;
    }
}
