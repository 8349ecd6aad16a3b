/*
 * Shows a single SocialFragment. onCreate reads an optional parcelable BaseItem from the launching
 * intent's extras and uses its name as the screen title. It then replaces whatever is in
 * socialContainer with a fragment built from that item.
 */
package net.cyritro.features.social.mvvm.activities

import android.os.Bundle

import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.social.mvvm.fragments.social.mvvm.view.SocialFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

class SocialActivity : BaseActivity() {

    private var mBaseItem: BaseItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social)
        val mBundle = intent.extras
        // With no extras at all, only the empty layout shows and a warning is logged. Extras
        // without BASE_INFO_ITEM still show the fragment, with a null item.
        if (mBundle != null) {
            if (mBundle.containsKey(BASE_INFO_ITEM)) {
                mBaseItem = mBundle.getParcelable(BASE_INFO_ITEM)
                title = mBaseItem?.name
            }
            showSocialFragment()
        } else {
            AppLog.w(TAG, "onCreate: ContactActivity parameters are null")
        }
    }

    private fun showSocialFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.socialContainer,
                SocialFragment.newInstance(mBaseItem),
                "SocialFragment",
            )
            .commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "SocialActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
}
