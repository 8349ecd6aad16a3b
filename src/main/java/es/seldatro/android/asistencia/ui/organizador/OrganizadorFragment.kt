/*
 * Lets the organizer create activities and open an event for the one chosen in the spinner,
 * showing each request's progress and outcome through the host's modal message. Opening runs
 * through a chain of UtilidadesBaseFragment callbacks: the button asks for the Bluetooth
 * permissions, a grant leads to asking for the device's location, and only when location is on
 * does onLocationEnabled call abrirEvento. The spinner's adapter and mListaActividades are filled
 * together from one list, so a spinner position indexes the list. Both are reloaded after each
 * created activity.
 */
package es.seldatro.android.asistencia.ui.organizador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.viewModels
import es.seldatro.android.asistencia.R
import es.seldatro.android.asistencia.modelo.Topic
import es.seldatro.android.asistencia.ui.main.MainActivity
import es.seldatro.android.asistencia.ui.ubicacion.UtilidadesBaseFragment
import es.seldatro.android.asistencia.viewmodel.OrganizadorViewModel
import es.seldatro.android.asistencia.viewmodel.ViewModelFactory
import es.seldatro.android.commons.utils.livedata.Status

/**
 * The organizer's screen: creates activities and opens an event of one, whose code attendees
 * then type or read. An event is opened where the organizer is, so it needs the Bluetooth and
 * location permissions and the device's location on.
 */
class OrganizadorFragment : UtilidadesBaseFragment() {

    /**
     * viewModels scopes this instance to the fragment, unlike the attendee's view model, which is
     * shared with the activity.
     */
    private val mViewModel: OrganizadorViewModel by viewModels {
        ViewModelFactory.getInstance(requireActivity().application)
    }

    private lateinit var mActividades: Spinner
    private lateinit var mResultado: TextView
    /**
     * Kept in step with the spinner's adapter. While it is empty, the open button does nothing.
     */
    private var mListaActividades: List<Topic> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_organizador_asistencia, container, false)
        val nombre = root.findViewById<EditText>(R.id.edit_nombre_actividad)
        mActividades = root.findViewById(R.id.spinner_actividades)
        mResultado = root.findViewById(R.id.texto_resultado_organizador)
        root.findViewById<Button>(R.id.button_crear_actividad).setOnClickListener {
            // Blank names are ignored, and the name sent is trimmed, so "  Demo " becomes "Demo".
            if (nombre.text.isNotBlank()) {
                mViewModel.crearActividad(nombre.text.toString().trim())
            }
        }
        root.findViewById<Button>(R.id.button_abrir_evento).setOnClickListener {
            // With no activities there is nothing to open, so the permission chain is not started.
            if (mListaActividades.isNotEmpty()) {
                solicitarPermisosBluetooth()
            }
        }
        // On success the field is cleared and the list reloaded, so the new activity appears in
        // the spinner.
        mViewModel.actividadObservable.observe(viewLifecycleOwner) { recurso ->
            mostrarEstado(recurso.status, recurso.message) {
                nombre.text = null
                cargarActividades()
                mResultado.text = getString(R.string.asistencia_actividad_creada, recurso.data?.nombre)
            }
        }
        mViewModel.eventoObservable.observe(viewLifecycleOwner) { recurso ->
            mostrarEstado(recurso.status, recurso.message) {
                mResultado.text = getString(R.string.asistencia_evento_abierto, recurso.data?.topic?.nombre,
                    recurso.data?.codigo)
            }
        }
        cargarActividades()
        (requireActivity() as MainActivity).configFuentesView(root)
        return root
    }

    /**
     * Shared by both observers. Only SUCCESS runs alTerminar, and it does so after hiding the
     * modal, so an error leaves the fields and result text as they were.
     */
    private fun mostrarEstado(status: Status, mensaje: String?, alTerminar: () -> Unit) {
        val host = requireActivity() as MainActivity
        when (status) {
            Status.LOADING -> host.mostrarMensajeProgreso(R.string.text_rotulo_espera)
            Status.ERROR -> host.mostrarMensajeError(mensaje)
            Status.SUCCESS -> {
                host.ocultarMensajeModal()
                alTerminar()
            }
        }
    }

    private fun cargarActividades() {
        // Read synchronously, then mapped to names in the same order, so spinner position i names
        // mListaActividades[i].
        mListaActividades = mViewModel.obtenerActividades()
        mActividades.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item,
            mListaActividades.map { it.nombre })
    }

    override fun onPermissionsGranted() {
        solicitarActivacionUbicacionDispositivo()
    }

    override fun onPermissionsDenied() {
        (requireActivity() as MainActivity).mostrarMensajeError(getString(R.string.asistencia_sin_permisos))
    }

    override fun onLocationEnabled() {
        // Reads the spinner's selection at this moment, after the permission and location prompts,
        // not when the button was pressed.
        mViewModel.abrirEvento(mListaActividades[mActividades.selectedItemPosition])
    }

    override fun onLocationDisabled() {
        (requireActivity() as MainActivity).mostrarMensajeError(getString(R.string.asistencia_sin_ubicacion))
    }
}
