package net.cyritro.features.seldatro.activities

import net.cyritro.features.base.BaseActivity

/**
 * The app's entry to the Seldatro module, opened with the bundle of
 * SeldatroInitialization.checkEnrollment. The module's screens are not part of the app yet, so
 * for now it is a plain screen of the app.
 */
class SeldatroActivity : BaseActivity()
