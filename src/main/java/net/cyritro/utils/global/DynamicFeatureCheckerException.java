package net.cyritro.utils.global;

/**
 * Thrown by DynamicFeatureInstallChecker when it is started without a manager or a feature name.
 */
public class DynamicFeatureCheckerException extends Exception {

    public DynamicFeatureCheckerException(String message) {
        super(message);
    }
}
