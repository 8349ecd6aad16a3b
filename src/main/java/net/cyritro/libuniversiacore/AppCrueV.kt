package net.cyritro.libuniversiacore

import android.os.Build
import java.io.File

/**
 * Device integrity check run at splash. idr() tells whether the device looks rooted.
 */
class AppCrueV {

    companion object {
        private var mInstance: AppCrueV? = null

        fun getInstance(): AppCrueV {
            return mInstance ?: AppCrueV().also { mInstance = it }
        }

        // Places where root packages install the su binary.
        private val SU_PATHS = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su"
        )
    }

    /**
     * True when the build is signed with test keys or an su binary is present.
     */
    fun idr(): Boolean {
        val tags = Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        return SU_PATHS.any { File(it).exists() }
    }
}
