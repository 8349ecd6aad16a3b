/*
 * Builds the confirmation screen from the event already held in the activity-scoped view model,
 * sends the sign-up when the button is pressed, and reports the request's progress through the
 * host activity's modal message. The event's name is read once, when the view is created. The
 * confirm button is disabled while a request is under way and re-enabled only on error, so a
 * second tap cannot send another sign-up meanwhile.
 */
package es.seldatro.android.asistencia.ui.confirmar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import es.seldatro.android.asistencia.R
import es.seldatro.android.asistencia.ui.main.MainActivity
import es.seldatro.android.asistencia.ui.utils.IndiceAsistente
import es.seldatro.android.asistencia.viewmodel.AsistenciaAutoViewModel
import es.seldatro.android.asistencia.viewmodel.ViewModelFactory
import es.seldatro.android.commons.utils.livedata.Status

/**
 * Last step of the attendee: shows the event of the checked code and signs the user up to it,
 * keeping the attendance on the device when the user asks for it.
 */
class ConfirmarAsistenciaFragment : Fragment() {

    /**
     * activityViewModels takes the instance from the activity's store, the same one MainActivity
     * gets, so the event stored by verificarCodigoAsistencia before this screen opened is still
     * there.
     */
    private val mViewModel: AsistenciaAutoViewModel by activityViewModels {
        ViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_confirmar_asistencia, container, false)
        val evento = mViewModel.eventoEnCursoObservable.value?.data
        root.findViewById<TextView>(R.id.texto_actividad_asistencia).text = evento?.topic?.nombre
        val resultado = root.findViewById<TextView>(R.id.texto_resultado_asistencia)
        val guardar = root.findViewById<CheckBox>(R.id.check_guardar_asistencia)
        val confirmar = root.findViewById<Button>(R.id.button_confirmar_asistencia)
        // Marks the third of three steps as current: IndiceAsistente shows that child fully and
        // fades the first two.
        IndiceAsistente.configurarIndiceAsistente(root.findViewById<LinearLayout>(R.id.id_asistente_alumno_3),
            intArrayOf(0, 0, 1))
        confirmar.setOnClickListener {
            confirmar.isEnabled = false
            mViewModel.registrarAsistencia(guardar.isChecked)
        }
        // Tied to the view's lifecycle, so a recreated view gets one observer, and LiveData
        // replays the last result to it.
        mViewModel.registroObservable.observe(viewLifecycleOwner) { registro ->
            val host = requireActivity() as MainActivity
            when (registro.status) {
                Status.LOADING -> host.mostrarMensajeProgreso(R.string.text_rotulo_espera)
                Status.ERROR -> {
                    confirmar.isEnabled = true
                    host.mostrarMensajeError(registro.message)
                }
                Status.SUCCESS -> {
                    host.ocultarMensajeModal()
                    // The name shown comes from the sign-up's answer, not from the event read when
                    // the view was built.
                    resultado.text = getString(R.string.asistencia_registrada, registro.data?.topic?.nombre)
                }
            }
        }
        (requireActivity() as MainActivity).configFuentesView(root)
        return root
    }
}
