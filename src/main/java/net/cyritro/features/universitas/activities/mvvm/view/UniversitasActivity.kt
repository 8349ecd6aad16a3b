package net.cyritro.features.universitas.activities.mvvm.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityUniversitasBinding
import net.cyritro.features.base.CoreActivity

/**
 * Entry of the Universitas XXI module, reached from its widget and its push notifications. It hands
 * the extras to the application, which opens the module, and closes itself.
 */
class UniversitasActivity : CoreActivity() {

    private lateinit var mBinding: ActivityUniversitasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_universitas)

        AppCrueApplication.appInstance.openUniversitasModule(this, intent.extras)
        // Nothing is shown here; the module takes over or has said it is not available
        finish()
    }

    companion object {
        const val TAG = "UniversitasActivity"
    }
}
