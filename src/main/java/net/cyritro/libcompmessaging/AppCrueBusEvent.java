package net.cyritro.libcompmessaging;

/**
 * Common part of every bus event: the action asked for and the package that posted it, which the
 * receivers check against their allow-lists.
 */
public abstract class AppCrueBusEvent {

    /**
     * The action name, wrapped so receivers read it through getValue().
     */
    public static class Action {
        private final String mValue;

        public Action(String value) {
            this.mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        @Override
        public String toString() {
            return mValue;
        }
    }

    private final Action mAction;

    // Filled by AppCrueBus.postEvent from the posting context
    private String mPackageSender;

    protected AppCrueBusEvent(String action) {
        this.mAction = new Action(action);
    }

    public Action getAction() {
        return mAction;
    }

    public String getPackageSender() {
        return mPackageSender;
    }

    public void setPackageSender(String packageSender) {
        this.mPackageSender = packageSender;
    }
}
