/*
 * Screen where the user enters or scans an attendance code and checks it against an event. The
 * verify button extracts the code, asks the activity-scoped AsistenciaAutoViewModel to verify it,
 * and watches eventoEnCursoObservable. On success, an event with no end date leads to the
 * confirmation screen; otherwise a closed-event message is shown. A code scanned on the camera
 * screen arrives through CameraXViewModel, fills the field and sets mEsCodigoLeidoDeQR, which
 * picks the QR or typed-code registration type. The verify button stays disabled from the click
 * until a result arrives, and each observer is attached only once per view.
 */
package es.seldatro.android.asistencia.ui.codigo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import es.seldatro.android.asistencia.R
import es.seldatro.android.asistencia.modelo.EventInfoBase
import es.seldatro.android.asistencia.ui.main.MainActivity
import es.seldatro.android.asistencia.ui.utils.IndiceAsistente
import es.seldatro.android.asistencia.ui.utils.OTPEditText
import es.seldatro.android.asistencia.ui.utils.SoftKeyboard
import es.seldatro.android.asistencia.ui.utils.extraerCodigoAsistencia
import es.seldatro.android.asistencia.viewmodel.AsistenciaAutoViewModel
import es.seldatro.android.asistencia.viewmodel.AsistenciaAutoViewModel.TipoRegistroEnEvento.EVENTO_REGISTRO_CON_CODIGO
import es.seldatro.android.asistencia.viewmodel.AsistenciaAutoViewModel.TipoRegistroEnEvento.EVENTO_REGISTRO_CON_QR
import es.seldatro.android.asistencia.viewmodel.CameraXViewModel
import es.seldatro.android.asistencia.viewmodel.ViewModelFactory
import es.seldatro.android.commons.utils.livedata.Status
import es.seldatro.android.commons.utils.view.DrawableUtils

class CodigoAsistenciaFragment() : Fragment() {

    /**
     * Scoped to the activity, so the registration type set here is held in the same instance that
     * other fragments of this activity get.
     */
    private val mViewModel: AsistenciaAutoViewModel by activityViewModels {
        ViewModelFactory.getInstance(requireActivity().application)
    }

    private lateinit var mBotonVerificarCodigo: Button
    private lateinit var mEditTextCodigo: OTPEditText
    /**
     * True after a scanned code fills the field, false after any six-character edit and on each
     * new view; read only when an open event is confirmed.
     */
    var mEsCodigoLeidoDeQR = false

    @SuppressLint("ClickableViewAccessibility")
    private fun configurarBotonVerificarCodigo(botonVerificarCodigo: Button) {
        // A styling failure is only logged; the click listener below is still attached.
        try {
            botonVerificarCodigo.isEnabled = true // Se permite el click al boton de verificar codigo por defualt
            botonVerificarCodigo.setTextColor(Color.WHITE)
            val background: Drawable = DrawableUtils.getDrawableRoundedButton(requireContext())
            botonVerificarCodigo.background = background
        } catch (e: Exception) {
            e.printStackTrace()
        }
        botonVerificarCodigo.setOnClickListener {
            SoftKeyboard.hideKeyboardFrom(requireContext(), it)

            try {
                // Disabled first so repeated taps cannot send several requests; the ERROR and
                // SUCCESS branches of the observer, or the catch below, enable it again.
                mBotonVerificarCodigo.isEnabled = false
                val codigo = mEditTextCodigo.text?.toString()
                // The catch below relies on extraerCodigoAsistencia throwing
                // IllegalArgumentException for input it rejects, in which case no request is sent.
                val codigoAsistencia: String = extraerCodigoAsistencia(codigo)
                verificarCodigo(codigoAsistencia)
            } catch (e: IllegalArgumentException) {
                // No request was sent, so nothing else enables the button again for a corrected code.
                mBotonVerificarCodigo.isEnabled = true
                val snackbar = Snackbar.make(requireView(), getString(R.string.error_codigo_asistencia), Snackbar.LENGTH_LONG)
                snackbar.setTextColor(Color.WHITE)
                snackbar.show()
            }
        }
    }

    private fun configurarIndiceAsistente(rootView: View) {
        val asistenteOpciones = rootView.findViewById<LinearLayout>(R.id.id_asistente_alumno_2_manual)
        val opcionSeleccionada = intArrayOf( 0, 1, 0 )
        IndiceAsistente.configurarIndiceAsistente( asistenteOpciones, opcionSeleccionada )
    }

    private fun confirmarAsistenciaEvento(evento: EventInfoBase?) {

        // Open events take the registration type from mEsCodigoLeidoDeQR before navigating, so the
        // next screen reads the right type from the shared view model.
        if( esEventoAsistenciaAbierto(evento) ) {
            val tipoRegistroEvento = if( mEsCodigoLeidoDeQR ) EVENTO_REGISTRO_CON_QR else EVENTO_REGISTRO_CON_CODIGO
            mViewModel.establecerTipoRegistroEnEvento(tipoRegistroEvento)
            // Todo OK, continuando registro de asistencia.
            val navController: NavController = Navigation.findNavController(requireView())
            navController.navigate(R.id.action_navigation_codigo_asistencia_to_navigation_confirmar_Asistencia_alumno)
        } else {
            val mensaje: String = "La actividad ${evento!!.topic.nombre} ya ha sido cerrada por su organizador.\n" +
                    "Por favor, consulte con el organizador del evento si necesita ayuda"
            (requireActivity() as MainActivity).mostrarMensajeError(mensaje)
            // Clearing the field lets the user enter a code for another event without deleting the
            // old one.
            mEditTextCodigo.setText(null)
        }
    }

    private fun esEventoAsistenciaAbierto(evento: EventInfoBase?): Boolean {
        // An event counts as open only while it has no end date: null gives true, any date gives
        // false.
        val fechaFinEvento = evento!!.fechaFinEvento
        return (fechaFinEvento == null)
    }

    private fun observarEstadoEvento() {

        // Every verify click reaches this method; a second observer would handle each result
        // twice, calling confirmarAsistenciaEvento and navigating twice.
        if (mViewModel.eventoEnCursoObservable.hasActiveObservers()) {
            // While the request is loading, the existing observer enables the button on its result.
            mBotonVerificarCodigo.isEnabled = mViewModel.eventoEnCursoObservable.value?.status != Status.LOADING
            return
        }

        // Bound to the view lifecycle, so the observer is removed with the view and a recreated
        // view attaches a new one on its next verify.
        mViewModel.eventoEnCursoObservable.observe(viewLifecycleOwner, { eventInfoBaseResource ->

            when (eventInfoBaseResource.status) {
                // The button stays disabled here; only the ERROR or SUCCESS branches enable it.
                Status.LOADING -> (requireActivity() as MainActivity).mostrarMensajeProgreso(R.string.text_rotulo_espera)
                Status.ERROR -> {
                    mBotonVerificarCodigo.isEnabled = true
                    (requireActivity() as MainActivity).mostrarMensajeError(eventInfoBaseResource.message)
                }
                Status.SUCCESS -> {
                    mBotonVerificarCodigo.isEnabled = true
                    (requireActivity() as MainActivity).ocultarMensajeModal()
                    confirmarAsistenciaEvento(eventInfoBaseResource.data)
                }
                else -> {}
            }

        })
    }

    private fun observarLecturaCodigoQR(): Unit {

        // Activity-scoped, so the code published by the camera screen is still readable after
        // navigating back here.
        val viewModel: CameraXViewModel by activityViewModels()

        // One observer per view, for the same reason as in observarEstadoEvento.
        if( viewModel.codigoQRLeidoObservable.hasActiveObservers() ) {
            return
        }

        viewModel.codigoQRLeidoObservable.observe(viewLifecycleOwner, { eventoCodigoLeido ->

            val codigoLeido: String? = eventoCodigoLeido.contenidoSiEventoNoProcesado

            // Only non-null content fills the field; a null value leaves the field and the flag
            // unchanged.
            codigoLeido?.apply {

                try {
                    mEditTextCodigo.setText( extraerCodigoAsistencia(codigoLeido) )
                    // Set after setText because setText runs afterTextChanged at once, which
                    // resets the flag to false for a six-character code; in the reverse order a
                    // scanned code would be registered as typed.
                    mEsCodigoLeidoDeQR = true
                } catch( e: IllegalArgumentException ) {
                    // An invalid scan leaves the field and mEsCodigoLeidoDeQR unchanged.
                    val tipoRecursoInvalido: String = resources.getString( R.string.error_formato_codigo_incorrecto )
                    (requireActivity() as MainActivity).mostrarMensajeError( tipoRecursoInvalido )
                }

            }

        })
    }

    /** Acción al seleccionar el botón de verificar código.  */
    private fun verificarCodigo(codigoAsistencia: String) {

        // The request starts before the observer is checked; a newly added observer still receives
        // the current value once the view is active.
        mViewModel.verificarCodigoAsistencia(codigoAsistencia)
        observarEstadoEvento()

    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {

        val root = inflater.inflate( R.layout.fragment_codigo_asistencia, container, false )

        mEditTextCodigo = root.findViewById(R.id.id_editText_codigo_asistencia)
        mEditTextCodigo.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) { }

            override fun afterTextChanged(editable: Editable) {
                // Only an exact length of six counts: "12345" keeps the keyboard open and the flag
                // unchanged, while "123456" hides it and marks the code as typed.
                if( editable.toString().length == 6 ) {
                    SoftKeyboard.hideKeyboardFrom(requireContext(), mEditTextCodigo)
                    mEsCodigoLeidoDeQR = false
                }
            }
        })

        val botonLeerCodigo = root.findViewById<Button>(R.id.button_camara_codigo_asistencia)

        // The camera button is shown only when the view model allows camera capture; otherwise it
        // takes no space.
        botonLeerCodigo.visibility = if( mViewModel.esCapturaCodigoConCamaraHabilitada() ) View.VISIBLE else View.GONE
        botonLeerCodigo.setOnClickListener {
            // Emptied before leaving so an old code is not verified; the scanned one replaces it
            // on return.
            mEditTextCodigo.setText("")
            SoftKeyboard.hideKeyboardFrom(requireContext(), it)
            val navController: NavController = Navigation.findNavController(requireView())
            navController.navigate(R.id.action_navigation_codigo_asistencia_to_cameraXLivePreviewFragment)
        }

        mBotonVerificarCodigo = root.findViewById(R.id.id_button_verificar_codigo)
        // The field and button must be assigned before the observers and listeners that use them
        // can run.
        configurarBotonVerificarCodigo(mBotonVerificarCodigo)
        configurarIndiceAsistente(root)
        (requireActivity() as MainActivity).configFuentesView(root)
        observarLecturaCodigoQR()

        // This reset runs before the QR observer receives a value, because LiveData delivers only
        // once the view lifecycle is started, so a scanned code delivered afterwards still sets
        // the flag to true.
        mEsCodigoLeidoDeQR = false

        return root
    }
}
