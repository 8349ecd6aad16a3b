/*
 * Binds the back camera to the view's lifecycle with a preview and a frame analyzer that runs on
 * the main thread. Each frame becomes a bitmap, is searched for a QR with ZXing, and is then
 * closed. The first text found goes to the activity-scoped CameraXViewModel, and the fragment pops
 * itself off the navigation stack. mLeido stops frames that arrive before the pop from reporting
 * again.
 */
package es.seldatro.android.asistencia.ui.camara

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import es.seldatro.android.asistencia.R
import es.seldatro.android.asistencia.viewmodel.CameraXViewModel

/**
 * Shows the back camera's live picture and looks for a QR in each frame; the first one read goes
 * back to the code screen through CameraXViewModel.
 */
class CameraXLivePreviewFragment : Fragment() {

    /**
     * Activity-scoped, so the code screen sharing this view model still sees the result after this
     * fragment is gone.
     */
    private val mCameraViewModel: CameraXViewModel by activityViewModels()
    /**
     * One reader reused for every frame, limited to QR so no other barcode format is tried.
     */
    private val mLector = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    /**
     * Read and written only on the main executor, so a plain field is enough.
     */
    private var mLeido = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camarax_asistencia, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get() blocks until the camera provider is ready.
        val proveedor = ProcessCameraProvider.getInstance(requireContext()).get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.findViewById<PreviewView>(R.id.preview_view_asistencia).surfaceProvider)
        val analisis = ImageAnalysis.Builder().build()
        // The main executor keeps decoding, the flag and the navigation on the UI thread.
        analisis.setAnalyzer(ContextCompat.getMainExecutor(requireContext())) { imagen ->
            val texto = leerQR(imagen.toBitmap())
            // Under ImageAnalysis's default keep-latest strategy, no new frame is delivered until
            // this one is closed.
            imagen.close()
            if (texto != null && !mLeido) {
                mLeido = true
                mCameraViewModel.codigoQRLeido(texto)
                NavHostFragment.findNavController(this).popBackStack()
            }
        }
        // Binding to viewLifecycleOwner stops the camera when the view is destroyed.
        proveedor.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analisis)
    }

    private fun leerQR(frame: Bitmap): String? {
        // One ARGB int per pixel, e.g. 640×480 gives 307200 ints, which RGBLuminanceSource turns
        // into luminance.
        val pixeles = IntArray(frame.width * frame.height)
        frame.getPixels(pixeles, 0, frame.width, 0, 0, frame.width, frame.height)
        val imagen = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixeles)))
        return try {
            // decodeWithState reuses the hints set once on mLector; a frame with no QR throws
            // NotFoundException, which becomes null.
            mLector.decodeWithState(imagen).text
        } catch (e: NotFoundException) {
            null
        } finally {
            // Clears the reader's state so the next frame starts fresh, whether or not this one
            // decoded.
            mLector.reset()
        }
    }
}
