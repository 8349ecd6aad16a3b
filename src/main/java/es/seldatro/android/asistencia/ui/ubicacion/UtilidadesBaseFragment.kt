/*
 * A base fragment that asks for Bluetooth and location runtime permissions, for the Bluetooth
 * adapter to be switched on, and for device location settings to be enabled. It reports each
 * outcome through callbacks that subclasses implement. All permission requests go through one
 * shared multiple-permissions launcher. When the system says a rationale should be shown, a help
 * dialog appears first, and its close button launches the same request again. Which permissions
 * make up each set depends on the SDK level: up to Android 11, Bluetooth use is covered by the
 * location permissions, and from Android 12 by the scan, advertise and connect permissions. The
 * three launchers are registered in field initializers so they exist before the fragment is
 * created, as the Activity Result API requires.
 */
package es.seldatro.android.asistencia.ui.ubicacion

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import es.seldatro.android.asistencia.R
import es.seldatro.android.commons.utils.log.CrashLogger

abstract class UtilidadesBaseFragment : Fragment() {

    abstract fun onPermissionsGranted()
    abstract fun onPermissionsDenied()
    abstract fun onLocationEnabled()
    abstract fun onLocationDisabled()
    open fun onBluetoothEnabled() {}

    /**
     * Launched only when the location settings check needs the user to resolve it. RESULT_OK means
     * the user accepted the system dialog; any other code, including a cancel, is reported as
     * onLocationDisabled.
     */
    private val registerForEnableLocation =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                onLocationEnabled()
            } else {
                onLocationDisabled()
            }
        }

    /**
     * Only RESULT_OK produces a callback, so if the user refuses to turn Bluetooth on, the
     * subclass hears nothing. onBluetoothEnabled does nothing unless it is overridden.
     */
    private val registerForEnableBLE =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                onBluetoothEnabled()
            }
        }

    /**
     * The result maps each requested permission to whether it was granted. A single false among
     * them reports the whole request as denied, while an empty map, which contains no false, is
     * treated as granted.
     */
    private val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
                if (isGranted.containsValue(false)) {
                    onPermissionsDenied()
                } else {
                    onPermissionsGranted()
                }
            }

    /**
     * Returns true if the system asks for a rationale for any of the given permissions. Once the
     * flag is true, the short-circuit || stops further rationale queries; the labelled return only
     * moves on to the next element. For example, [COARSE, FINE] with a rationale for COARSE gives
     * true.
     */
    private fun esNecesarioMostrarMensajeAyudaPermisosRechazados(permisos: Array<out String>): Boolean {
        var necesarioMostrarmensajeAyudaPermisos = false
        permisos.forEach { permiso ->
            necesarioMostrarmensajeAyudaPermisos =
                    necesarioMostrarmensajeAyudaPermisos || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permiso)
            if (necesarioMostrarmensajeAyudaPermisos) {
                return@forEach
            }
        }
        return necesarioMostrarmensajeAyudaPermisos
    }

    /**
     * True up to API 30, where BLE scanning is governed by the location permissions; from API 31
     * the Bluetooth runtime permissions apply instead.
     */
    private fun esUbicacionNecesariaParaUsoBLE() : Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
    }

    /**
     * Muestra el mensaje de ayuda informando que es necesario activar los permisos de
     * bluetooth si están denegados o bloqueados.
     */
    private fun mostrarMensajeAyudaSinPermisoBluetooth() {
        mostrarMensajeAyudaSinPermisoInterno { obtenerPermisosBluetooth() }
    }

    /**
     * Muestra el mensaje de ayuda informando que es necesario activar los permisos
     * indicados si están denegados o bloqueados; al cerrarlo se vuelven a solicitar.
     */
    private fun mostrarMensajeAyudaSinPermisoInterno(obtenerPermisosNecesarios: () -> Array<String>) {
        // From API 31 a different help text is used, since the missing permissions there can
        // include the Bluetooth ones.
        val idTextoHelp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.string.ayuda_sin_permisos_localizacion_sdk31
        } else {
            R.string.ayuda_sin_permisos_localizacion
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // The permission set is computed by the lambda when the button is pressed, not when the
        // dialog is built. Dismissing the dialog any other way does not request again.
        builder.setTitle(R.string.text_rotulo_localizacion_resumen)
            .setMessage(idTextoHelp)
            .setPositiveButton(R.string.texto_cerrar) { _: DialogInterface, _: Int ->
                requestPermissionLauncher.launch(obtenerPermisosNecesarios.invoke())
            }
        builder.show()
    }

    /**
     * Muestra el mensaje de ayuda informando que es necesario activar el permiso de
     * ubicación si está denegado o bloqueando.
     */
    private fun mostrarMensajeAyudaSinPermisoLocalizacion() {
        mostrarMensajeAyudaSinPermisoInterno { obtenerPermisosUbicacion() }
    }

    /**
     * Muestra el mensaje de ayuda informando que es necesario activar todos los permisos
     * necesarios si están denegados o bloqueados.
     */
    private fun mostrarMensajeAyudaSinPermisos() {
        mostrarMensajeAyudaSinPermisoInterno { obtenerTodosPermisosNecesarios() }
    }

    /**
     * On API 30 this returns the two location permissions; on API 33 it returns the three
     * Bluetooth permissions.
     */
    private fun obtenerPermisosBluetooth(): Array<String> = if (esUbicacionNecesariaParaUsoBLE()) {
        obtenerPermisosUbicacion()
    } else {
        val permisosBluetooth = mutableListOf<String>().apply {
            add(Manifest.permission.BLUETOOTH_SCAN)
            add(Manifest.permission.BLUETOOTH_ADVERTISE)
            add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        permisosBluetooth.toTypedArray()
    }


    private fun obtenerPermisosUbicacion() = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * From API 31 the concatenation gives five entries, the three Bluetooth permissions followed
     * by the two location ones. Below that it gives only the two location permissions, which
     * already cover Bluetooth there.
     */
    private fun obtenerTodosPermisosNecesarios() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            obtenerPermisosBluetooth() + obtenerPermisosUbicacion()
        } else {
            obtenerPermisosUbicacion()
        }

    /**
     * Checks against the application context and returns false at the first permission that is not
     * granted. On API 30 and below this means checking the location permissions.
     */
    fun hayPermisosUsoBluetooth(): Boolean {
        obtenerPermisosBluetooth().forEach {
            if (ContextCompat.checkSelfPermission(requireActivity().application, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Same check over the full set, so from API 31 both the Bluetooth and the location permissions
     * must be granted.
     */
    fun hayPermisosUsoBluetoothScanner(): Boolean {
        obtenerTodosPermisosNecesarios().forEach {
            if (ContextCompat.checkSelfPermission(requireActivity().application, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Asks the system to turn the Bluetooth adapter on; the answer arrives in
     * registerForEnableBLE.
     */
    fun solicitarActivacionBluetooth() {
        val intentSolicitarBluetooth = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        registerForEnableBLE.launch(intentSolicitarBluetooth)
    }

    /**
     * Solicita los permisos necesarios para el uso de bluetooth.
     */
    fun solicitarPermisosBluetooth() {
        // On API 30 and below the Bluetooth set equals the location set, so the location help text
        // is the one shown. Both dialogs end in the same shared launcher.
        if (esNecesarioMostrarMensajeAyudaPermisosRechazados(obtenerPermisosBluetooth())) {
            if (esUbicacionNecesariaParaUsoBLE()) {
                mostrarMensajeAyudaSinPermisoLocalizacion()
            } else {
                mostrarMensajeAyudaSinPermisoBluetooth()
            }
        } else {
            requestPermissionLauncher.launch(obtenerPermisosBluetooth())
        }
    }

    /**
     * Solicita todos los permisos necesarios para el uso del bluetooth y la localización.
     */
    fun solicitarTodosPermisos() {
        if (esNecesarioMostrarMensajeAyudaPermisosRechazados(obtenerTodosPermisosNecesarios())) {
            mostrarMensajeAyudaSinPermisos()
        } else {
            requestPermissionLauncher.launch(obtenerTodosPermisosNecesarios())
        }
    }

    /**
     * Solicita los permisos necesarios para el uso de localización.
     */
    fun solicitarPermisosUbicacion() {
        if (esNecesarioMostrarMensajeAyudaPermisosRechazados(obtenerPermisosUbicacion())) {
            mostrarMensajeAyudaSinPermisoLocalizacion()
        } else {
            requestPermissionLauncher.launch(obtenerPermisosUbicacion())
        }
    }

    /**
     * Muestra el desplegable de activación de ubicación del dispositivo.
     */
    fun solicitarActivacionUbicacionDispositivo() {
        // High accuracy with a 10000 ms interval and a 5000 ms minimum interval. The request is
        // only used to check the device settings here, not to receive updates.
        val locationRequest: LocationRequest =
            LocationRequest.Builder(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                10000
            ).setMinUpdateIntervalMillis(5000)
                .build()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)
        // The check runs asynchronously; every outcome ends in exactly one of onLocationEnabled or
        // onLocationDisabled, or in the launch of the resolution dialog.
        val task = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        task.addOnCompleteListener { task1: Task<LocationSettingsResponse> ->
            try {
                // getResult rethrows a failed check as ApiException. If it returns, the settings
                // already satisfy the request, and the callback fires without any dialog.
                task1.getResult(ApiException::class.java)
                onLocationEnabled()
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    // The exception carries a PendingIntent; launching its IntentSender shows the
                    // system dialog, whose answer arrives in registerForEnableLocation. If the
                    // cast or the launch fails, location is reported as disabled.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvableApiException = ex as ResolvableApiException
                        val request: IntentSenderRequest = IntentSenderRequest.Builder(
                            resolvableApiException.resolution.intentSender).build()
                        registerForEnableLocation.launch(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onLocationDisabled()
                    }
                    // The settings cannot be changed from a dialog here, so the error is
                    // logged and onLocationDisabled is called, as it is for other status codes.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        CrashLogger.getInstance()
                                .exception(TAG,"Error al obtener la configuración del teléfono", ex)
                        onLocationDisabled()
                    }
                    else -> onLocationDisabled()
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to CrashLogger when reporting settings errors.
         */
        private const val TAG = "Asistencia"
    }
}
