package net.cyritro.features.form.activities

import android.os.Bundle
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.form.fragments.general.mvvm.view.FormFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

/**
 * Hosts the forms list of the BaseItem passed in the launching intent's extras. The form chosen
 * from the list is stacked by FormFragment in the same container.
 */
class FormActivity : BaseActivity() {

    private var mBaseItem: BaseItem? = null

    //*******************************************************************************************
    //DISPLAY
    //*******************************************************************************************
    /**
     * Display static new instance of the forms list fragment.
     */
    private fun showFormFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.formContainer, FormFragment.newInstance(mBaseItem), FormFragment.TAG)
            .commitAllowingStateLoss()
    }

    //*******************************************************************************************
    //LIFECYCLE
    //*******************************************************************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form)

        val mainExtras = this.intent.extras

        if (mainExtras != null) {
            if (mainExtras.containsKey(BASE_INFO_ITEM)) {
                mBaseItem = mainExtras.getParcelable(BASE_INFO_ITEM)
                title = mBaseItem?.name
            }
            // A recreated activity keeps the fragments the manager restored
            if (savedInstanceState == null) {
                showFormFragment()
            }
        } else {
            AppLog.w(TAG, "onCreate: FormActivity parameters are null")
        }
    }

    companion object {
        const val TAG = "FormActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
}
