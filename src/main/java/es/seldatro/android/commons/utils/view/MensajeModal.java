package es.seldatro.android.commons.utils.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

import es.seldatro.android.asistencia.R;

/**
 * The module's modal message: a progress message that can't be dismissed while waiting, or an
 * error message the user closes. One dialog at a time; showing another replaces it.
 */
public class MensajeModal {

    private final Activity mActivity;
    private Dialog mDialog;

    public MensajeModal(Activity activity) {
        mActivity = activity;
    }

    public void mostrarProgreso(String mensaje) {
        mostrar(new AlertDialog.Builder(mActivity)
                .setMessage(mensaje)
                .setView(new ProgressBar(mActivity))
                .setCancelable(false)
                .create());
    }

    public void mostrarError(String mensaje) {
        mostrar(new AlertDialog.Builder(mActivity)
                .setTitle(R.string.asistencia_titulo_error)
                .setMessage(mensaje)
                .setPositiveButton(R.string.texto_cerrar, (dialog, which) -> dialog.dismiss())
                .create());
    }

    public void ocultar() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void mostrar(Dialog dialog) {
        ocultar();
        mDialog = dialog;
        mDialog.show();
    }
}
