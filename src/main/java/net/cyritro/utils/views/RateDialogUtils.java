package net.cyritro.utils.views;

import java.security.SecureRandom;
import java.util.Random;

import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * Decides whether to offer the rating dialog, based on stored counters, timestamps and a random
 * draw.
 */
public class RateDialogUtils {
    private static RateDialogUtils mInstance;
    public static final String TAG = "RateDialogUtils";
    private Random mRand;

    /**
     * Singleton
     *
     * @return instancia a {@link RateDialogUtils}
     */
    public static synchronized RateDialogUtils getInstance() {
        if (null == mInstance) {
            mInstance = new RateDialogUtils();
            try {
                // If the PRNG is unavailable, only the error message is logged.
                mInstance.mRand = SecureRandom.getInstance("SHA1PRNG");
            } catch (Exception e) {
                AppLog.e(TAG, e.getMessage());
            }
        }

        return mInstance;
    }

    /**
     * Realiza las comprobaciones necesarias, y devuelve si se debe mostrar el cuadro de diálogo para que el usuario puntúe la aplicación
     *
     * @return Si el diálogo debe mostrarse o no
     */
    public boolean mustShow() {
        RateDialogUtils instance = RateDialogUtils.getInstance();

        // Short-circuit order: the random draw is taken only when every stored condition has
        // passed.
        return instance.atLeastFiveLaunchs()
                && instance.timeToShow()
                && instance.lessThanThreeTimes()
                && !RateDialogUtils.getInstance().allreadyRated()
                && instance.probabilityOk();
    }

    /**
     * Indica si ya se ha puntuado
     *
     * @return Verdadero si se ha puntuado
     */
    private boolean allreadyRated() {
        boolean rated = AppCrueCryptedPrefs.getInstance().getUserRated();
        AppLog.d(TAG, "allreadyRated: " + rated);
        return rated;
    }

    /**
     * Indica si la aplicación se ha lanzado más de 5 veces
     *
     * @return Si el número de lanzamientos es mayor que 5
     */
    private boolean atLeastFiveLaunchs() {
        int launchs = AppCrueCryptedPrefs.getInstance().getLaunchAppCount();
        // Strictly greater, so the sixth launch is the first that passes.
        boolean result = launchs > 5;
        AppLog.d(TAG, "atLeastFiveLaunchs: " + result);
        return result;
    }

    /**
     * Comprueba el tiempo que ha pasado desde que se mostró el diálogo por última vez
     *
     * @return Si el tiempo es mayor al intervalo mínimo o si nunca se ha mostrado antes
     */
    private boolean timeToShow() {
        long lastShown = AppCrueCryptedPrefs.getInstance().getTsDialogShown();

        // A stored value of 0 means the dialog was never shown.
        boolean never = 0 == lastShown;
        // The L suffix keeps this in long: 30 days = 2,592,000,000 ms, more than the int maximum.
        boolean moreThanMonth = System.currentTimeMillis() - lastShown > 30L * 24 * 3600 * 1000;

        boolean result = never || moreThanMonth;

        AppLog.d(TAG, "timeToShow_never: " + never);
        AppLog.d(TAG, "timeToShow_moreThanMonth: " + moreThanMonth);
        AppLog.d(TAG, "timeToShow: " + result);
        return result;
    }

    /**
     * Evalúa si se ha mostrado el cuadro de diálogo menos de 3 veces
     *
     * @return Si se ha mostrado menos de 3 veces
     */
    private boolean lessThanThreeTimes() {
        int dialogCount = AppCrueCryptedPrefs.getInstance().getDialogShownCount();
        int maxCount = 3;
        boolean result = dialogCount < maxCount;
        AppLog.d(TAG, "lessThanThreeTimes: " + result);
        return result;
    }

    /**
     * Comprobación aleatoria con una probabilidad aproximada del 20%
     *
     * @return Si la comprobación es positiva
     */
    private boolean probabilityOk() {
        mInstance.mRand.setSeed(mInstance.mRand.nextInt());

        int rnd = mInstance.mRand.nextInt(100);

        int defaultProbability = 20;
        // Values 0 to 20 pass, which is 21 out of 100.
        boolean result = rnd <= defaultProbability;

        AppLog.d(TAG, "probabilityOk: " + rnd);
        return result;
    }
}
