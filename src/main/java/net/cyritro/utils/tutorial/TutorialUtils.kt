package net.cyritro.utils.tutorial

import net.cyritro.global.datamodels.AppInfoDataModel

/**
 * Whether the home screen still has to offer the tutorials. The flag lives for one home screen:
 * home clears it when it is destroyed and sets it once the tutorial was shown or failed.
 */
class TutorialUtils private constructor() {

    companion object {
        private var mInstance: TutorialUtils? = null

        @JvmStatic
        fun getInstance(): TutorialUtils {
            if (mInstance == null) {
                mInstance = TutorialUtils()
            }
            return mInstance as TutorialUtils
        }
    }

    private var mTutorialShown = false

    fun setTutorialAsShown(shown: Boolean) {
        mTutorialShown = shown
    }

    /**
     * True until shown, and only when the university has tutorials.
     */
    fun mustShowTutorial(): Boolean {
        return !mTutorialShown && AppInfoDataModel.getInstance()?.appConfig?.hasTutorials() == true
    }
}
