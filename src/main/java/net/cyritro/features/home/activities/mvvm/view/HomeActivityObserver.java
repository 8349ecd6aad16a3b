/*
 * Routes LiveData changes to HomeActivity by a fixed action code: 0 casts the value to
 * TutorialsResponse for the tutorials handler, 1 casts it to Integer, and any other code treats it
 * as a Boolean that toggles the loader.
 */
package net.cyritro.features.home.activities.mvvm.view;

import androidx.lifecycle.Observer;

import net.cyritro.network.responses.TutorialsResponse;

public final class HomeActivityObserver implements Observer<Object> {
    public final HomeActivity activity;
    public final int action;
    public HomeActivityObserver(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.action) {
            case 0:
                HomeActivity.onTutorialsResponseChanged(this.activity, (TutorialsResponse)p);
                break;
            case 1:
                HomeActivity.onIntegerValueChanged(this.activity, (Integer)p);
                break;
            default:
                this.activity.showLoader((Boolean)p);
        }
    }
}
