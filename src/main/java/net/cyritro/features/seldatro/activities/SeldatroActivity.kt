package net.cyritro.features.seldatro.activities

import android.content.Intent
import android.os.Bundle
import es.seldatro.android.asistencia.ui.main.MainActivity
import net.cyritro.AppCrueApplication
import net.cyritro.features.base.BaseActivity
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.navigation.NavigationManager

/**
 * The app's entry to the Seldatro modules: it opens the module named by the item's destiny type
 * with the user's session (the bundle of SeldatroInitialization.checkEnrollment, or the one the
 * module was set up with after login), then closes. Modules that are not part of the app, and a
 * module asked for before the session is set, open nothing.
 */
class SeldatroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getParcelableExtra<BaseItem>(NavigationManager.BASE_INFO_ITEM)
        val params = if (intent.hasExtra(SeldatroInitialization.KEY_TOKEN)) intent.extras
            else SeldatroInitialization.getInstance().getModuleParams()
        when (item?.destinyType) {
            DESTINY_ASSISTANCE -> params?.let {
                startActivity(Intent(this, MainActivity::class.java)
                    .putExtra(MainActivity.EXTRA_URL_BACKEND, AppCrueApplication.getAppInstance().baseUrl)
                    .putExtra(MainActivity.EXTRA_TOKEN, it.getString(SeldatroInitialization.KEY_TOKEN)))
            }
        }
        finish()
    }

    companion object {
        const val DESTINY_ASSISTANCE = "assistance"
    }
}
