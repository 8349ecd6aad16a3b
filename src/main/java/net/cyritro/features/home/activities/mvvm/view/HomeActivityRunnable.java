package net.cyritro.features.home.activities.mvvm.view;

/**
 * Runs one of several HomeActivity callbacks, chosen by action, so a single Runnable class can be
 * posted for all of them. The target is always a HomeActivity.
 */
public final class HomeActivityRunnable implements Runnable {
    public final int action;
    public final Object target;
    public HomeActivityRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                HomeActivity.runFirstPostedAction((HomeActivity) this.target);
                return;
            case 1:
                HomeActivity.runSecondPostedAction((HomeActivity) this.target);
                return;
            case 2:
                HomeActivity.runThirdPostedAction((HomeActivity) this.target);
                return;
            case 3:
                HomeActivity.runFourthPostedAction((HomeActivity) this.target);
                return;
            case 4:
                HomeActivity.runFifthPostedAction((HomeActivity) this.target);
                return;
            case 5:
                HomeActivity.runSixthPostedAction((HomeActivity) this.target);
                return;
            case 6:
                HomeActivity.runSeventhPostedAction((HomeActivity) this.target);
                return;
            // Every action outside 0–6 is the logout accepted in the side menu alert.
            default:
                HomeActivity.runLogoutPostedAction((HomeActivity) this.target);
                return;
        }
    }
}
