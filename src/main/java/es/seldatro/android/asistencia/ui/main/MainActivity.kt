/*
 * Sets up the backend client from the launching intent's extras, asks once for the user's role and
 * settings, and adds the navigation host holding the module's screens only after that answer
 * arrives. The configuration observable drives the modal message and shows the organizer button
 * only when the role equals ROL_ORGANIZADOR. Fragments report their own requests through the
 * public progress, error and hide methods, which all share one MensajeModal, so each new message
 * replaces the one shown. configFuentesView walks only the views that exist when it is called, so
 * each newly inflated layout needs its own call.
 */
package es.seldatro.android.asistencia.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import es.seldatro.android.asistencia.R
import es.seldatro.android.asistencia.repositorio.Repositorio
import es.seldatro.android.asistencia.viewmodel.AsistenciaAutoViewModel
import es.seldatro.android.asistencia.viewmodel.ViewModelFactory
import es.seldatro.android.commons.utils.livedata.Status
import es.seldatro.android.commons.utils.view.MensajeModal

/**
 * Host of the attendance module. It first asks the backend for the user's role and the settings;
 * then it shows the attendee's screens (code, camera, confirmation) and, to organizers, the entry
 * to the organizer's screen.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var mMensajeModal: MensajeModal
    private lateinit var mBotonOrganizar: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asistencia_main)
        // Created before any observer can fire, because every message method uses it.
        mMensajeModal = MensajeModal(this)
        // The app that opens the module gives the backend's address and the user's token.
        Repositorio.getInstance(this).clienteBackend.configurar(
            intent.getStringExtra(EXTRA_URL_BACKEND), intent.getStringExtra(EXTRA_TOKEN))

        mBotonOrganizar = findViewById(R.id.button_organizar_asistencia)
        // navHost() is null until the settings arrive, so a tap before then does nothing.
        mBotonOrganizar.setOnClickListener {
            navHost()?.navController?.navigate(R.id.navigation_organizador)
        }
        configFuentesView(findViewById(R.id.asistencia_root))

        val viewModel = ViewModelProvider(this, ViewModelFactory.getInstance(application))
            .get(AsistenciaAutoViewModel::class.java)
        // The view model outlives recreation, and LiveData hands its latest value to the new
        // observer, so a SUCCESS received earlier is replayed and the screen is rebuilt without a
        // new request.
        viewModel.configObservable.observe(this) { recurso ->
            when (recurso.status) {
                Status.LOADING -> mostrarMensajeProgreso(R.string.text_rotulo_espera)
                Status.ERROR -> mostrarMensajeError(recurso.message)
                Status.SUCCESS -> {
                    ocultarMensajeModal()
                    // Example: data "ORGANIZER" shows the button, while any other role, or null,
                    // hides it.
                    mBotonOrganizar.visibility = if (ROL_ORGANIZADOR == recurso.data) View.VISIBLE else View.GONE
                    // The screens need the settings just saved, so they are shown only now.
                    if (navHost() == null) {
                        // The null check keeps a replayed SUCCESS after recreation from replacing
                        // the host the fragment manager already restored. commitNow adds it at
                        // once, so navHost() finds it straight after.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.asistencia_nav_host, NavHostFragment.create(R.xml.nav_graph_asistencia))
                            .commitNow()
                    }
                }
            }
        }
        // After recreation the view model already holds the answer, so the request is only sent on
        // a first start.
        if (savedInstanceState == null) {
            viewModel.solicitarConfig()
        }
    }

    /**
     * Null until the settings request succeeds, because the host is added only then.
     */
    private fun navHost(): NavHostFragment? =
        supportFragmentManager.findFragmentById(R.id.asistencia_nav_host) as NavHostFragment?

    fun mostrarMensajeError(mensaje: String?) {
        // An error Resource may carry no message, so a generic text is shown instead.
        mMensajeModal.mostrarError(mensaje ?: getString(R.string.asistencia_error_desconocido))
    }

    fun mostrarMensajeProgreso(@StringRes idMensaje: Int) {
        mMensajeModal.mostrarProgreso(getString(idMensaje))
    }

    fun ocultarMensajeModal() {
        mMensajeModal.ocultar()
    }

    /** Gives the texts under the view the module's font. */
    fun configFuentesView(vista: View) {
        // Button and EditText are TextView subclasses, so they get the font too. Views that are
        // neither TextView nor ViewGroup are left alone.
        if (vista is TextView) {
            vista.typeface = ResourcesCompat.getFont(this, R.font.titillium_web_regular)
        } else if (vista is ViewGroup) {
            for (i in 0 until vista.childCount) {
                configFuentesView(vista.getChildAt(i))
            }
        }
    }

    companion object {
        const val EXTRA_URL_BACKEND = "asistencia.URL_BACKEND"
        const val EXTRA_TOKEN = "asistencia.TOKEN"
        /**
         * Compared with the role string published by the configuration observable.
         */
        const val ROL_ORGANIZADOR = "ORGANIZER"
    }
}
