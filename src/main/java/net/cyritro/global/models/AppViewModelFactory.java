/*
 * Gives each feature screen its view model through one getter per type, all routed through a
 * single generic create helper. The helper hands the class to the lifecycle library's Android view
 * model factory, which builds the object by reflection from its constructor. Nothing built here is
 * put in a ViewModelStore or kept by this factory, so the caller owns the instance, and it does
 * not outlive a configuration change unless the caller keeps it. Adding a feature means adding a
 * getter that passes its class to create.
 */
package net.cyritro.global.models;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.cyritro.AppCrueApplication;
import net.cyritro.features.contact.fragments.mvvm.model.ContactViewModel;
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel;
import net.cyritro.features.events.activities.viewmodel.EventsDetailViewModel;
import net.cyritro.features.form.fragments.detail.mvvm.viewmodel.FormDetailFragmentViewModel;
import net.cyritro.features.form.fragments.general.mvvm.viewmodel.FormFragmentViewModel;
import net.cyritro.features.events.fragments.mvvm.viewmodel.EventsViewModel;
import net.cyritro.features.lessons.mvvm.model.LessonsViewModel;
import net.cyritro.features.login.activities.mvvm.viewmodel.UserDataViewModel;
import net.cyritro.features.mycalendar.fragments.mvvm.viewmodel.MyCalendarViewModel;
import net.cyritro.features.navlist.fragments.mvvm.viewmodel.NavListViewModel;
import net.cyritro.features.news.activities.mvvm.viewmodel.NewDetailViewModel;
import net.cyritro.features.notices.activities.mvvm.model.NoticesBaseViewModel;
import net.cyritro.features.notices.activities.mvvm.model.NoticesViewModel;
import net.cyritro.features.notifications.activities.model.NotificationsDetailViewModel;
import net.cyritro.features.notifications.fragments.mvvm.model.NotificationsViewModel;
import net.cyritro.features.publicinfo.fragments.mvvm.viewmodel.PublicInfoViewModel;
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.model.UserSubscriptionsViewModel;
import net.cyritro.features.social.mvvm.fragments.social.mvvm.viewmodel.SocialFragmentViewModel;
import net.cyritro.features.timetable.fragments.mvvm.model.TimetableViewModel;
import net.cyritro.features.tutorial.fragments.mvvm.viewmodel.TutorialsViewModel;

/**
 * Makes the features' view models. Each call gives a new one, so a screen never sees the data or
 * errors a previous screen left behind.
 */
public class AppViewModelFactory {

    /**
     * The lifecycle library's shared factory for the application; getInstance returns the same
     * object on each call, so every instance of this class uses it.
     */
    private final ViewModelProvider.Factory mFactory;

    /**
     * The application is passed so that view models extending AndroidViewModel get it in their
     * constructor; other classes are built with their no-argument constructor.
     */
    public AppViewModelFactory(AppCrueApplication application) {
        mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }

    /**
     * A class without a matching public constructor makes the library throw a RuntimeException
     * here, at run time rather than at compile time. For example, TutorialsViewModel declares no
     * constructor, so its implicit no-argument one is used.
     */
    private <T extends ViewModel> T create(Class<T> viewModelClass) {
        return mFactory.create(viewModelClass);
    }

    public ContactViewModel getContactViewModel() {
        return create(ContactViewModel.class);
    }

    public DisclaimersViewModel getDisclaimersViewModel() {
        return create(DisclaimersViewModel.class);
    }

    public EventsDetailViewModel getEventsDetailViewModel() {
        return create(EventsDetailViewModel.class);
    }

    public EventsViewModel getEventsViewModel() {
        return create(EventsViewModel.class);
    }

    public FormDetailFragmentViewModel getFormDetailViewModel() {
        return create(FormDetailFragmentViewModel.class);
    }

    public FormFragmentViewModel getFormsViewModel() {
        return create(FormFragmentViewModel.class);
    }

    public LessonsViewModel getLessonsViewModel() {
        return create(LessonsViewModel.class);
    }

    public MyCalendarViewModel getMyCalendarViewModel() {
        return create(MyCalendarViewModel.class);
    }

    public NavListViewModel getNavListViewModel() {
        return create(NavListViewModel.class);
    }

    public NewDetailViewModel getNewDetailViewModel() {
        return create(NewDetailViewModel.class);
    }

    public NoticesBaseViewModel getNoticesBaseViewModel() {
        return create(NoticesBaseViewModel.class);
    }

    public NoticesViewModel getNoticesViewModel() {
        return create(NoticesViewModel.class);
    }

    public NotificationsDetailViewModel getNotificationsDetailViewModel() {
        return create(NotificationsDetailViewModel.class);
    }

    public NotificationsViewModel getNotificationsViewModel() {
        return create(NotificationsViewModel.class);
    }

    public PublicInfoViewModel getPublicInfoViewModel() {
        return create(PublicInfoViewModel.class);
    }

    public SocialFragmentViewModel getSocialViewModel() {
        return create(SocialFragmentViewModel.class);
    }

    public TimetableViewModel getTimetableViewModel() {
        return create(TimetableViewModel.class);
    }

    /**
     * The returned model starts with empty LiveData and no repository; the repository is only
     * built once getTutorials first runs.
     */
    public TutorialsViewModel getTutorialsViewModel() {
        return create(TutorialsViewModel.class);
    }

    public UserDataViewModel getUserDataViewModel() {
        return create(UserDataViewModel.class);
    }

    public UserSubscriptionsViewModel getUserSubscriptionsViewModel() {
        return create(UserSubscriptionsViewModel.class);
    }
}
