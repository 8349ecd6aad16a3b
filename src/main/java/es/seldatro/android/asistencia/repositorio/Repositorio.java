/*
 * A process-wide singleton holding one backend client and a SQLite database with three tables:
 * activities keyed by id, attendances written only by insert here, and key-value settings.
 * getInstance builds it once from the application context. Writes and reads go through the same
 * helper, which opens the file on first use. Domain objects are flattened into columns on save and
 * rebuilt from them on read.
 */
package es.seldatro.android.asistencia.repositorio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import es.seldatro.android.asistencia.modelo.EventInfo;
import es.seldatro.android.asistencia.modelo.GeneralParams;
import es.seldatro.android.asistencia.modelo.RegistroAsistencia;
import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.network.ClienteBackendAsistencia;

/**
 * The module's data: the backend client, and the user's activities, attendances and the general
 * settings kept on the device (SQLite).
 */
public class Repositorio {

    private static final String BD_NOMBRE = "asistencia.db";
    /**
     * The only config key used here; its value is stored as the text true or false.
     */
    private static final String CONFIG_CAPTURA_CAMARA = "captura_camara";

    /**
     * Set on the first getInstance call and kept for the life of the process.
     */
    private static Repositorio sInstance;

    private final ClienteBackendAsistencia mClienteBackend = new ClienteBackendAsistencia();
    private final SQLiteOpenHelper mBaseDatos;

    private Repositorio(Context context) {
        // Version 1 with no cursor factory; onCreate runs only when the database file does not
        // exist yet.
        mBaseDatos = new SQLiteOpenHelper(context, BD_NOMBRE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The id primary key lets guardarActividades replace an activity with the same id
                // instead of adding a second row.
                db.execSQL("CREATE TABLE actividades (id TEXT PRIMARY KEY, nombre TEXT)");
                // No key or unique constraint, so saving the same attendance twice stores two
                // rows.
                db.execSQL("CREATE TABLE asistencias (event_id TEXT, topic_id TEXT, topic_nombre TEXT,"
                        + " tipo_usuario TEXT, fecha INTEGER)");
                // clave is the primary key, so each setting has one row, overwritten by
                // guardarConfigGeneral.
                db.execSQL("CREATE TABLE config (clave TEXT PRIMARY KEY, valor TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * synchronized, so two first calls at the same time cannot build two instances; the context
     * passed to later calls is ignored.
     */
    public static synchronized Repositorio getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context, so an Activity passed in is not held by the
            // singleton.
            sInstance = new Repositorio(context.getApplicationContext());
        }
        return sInstance;
    }

    public ClienteBackendAsistencia getClienteBackend() {
        return mClienteBackend;
    }

    public void guardarActividades(List<Topic> actividades) {
        // Each topic is a separate insert. Activities missing from the list stay stored, and an
        // empty list writes nothing.
        SQLiteDatabase db = mBaseDatos.getWritableDatabase();
        for (Topic topic : actividades) {
            ContentValues valores = new ContentValues();
            valores.put("id", topic.getId());
            valores.put("nombre", topic.getNombre());
            // REPLACE deletes the old row and inserts a new one, so a re-saved activity gets a new
            // rowid and moves to the front of obtenerActividades.
            db.insertWithOnConflict("actividades", null, valores, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The activities kept on the device, the newest first. */
    public List<Topic> obtenerActividades() {
        List<Topic> actividades = new ArrayList<>();
        // rowid descending lists the most recently inserted or replaced activity first;
        // try-with-resources closes the cursor.
        try (Cursor cursor = mBaseDatos.getReadableDatabase().query("actividades",
                new String[]{"id", "nombre"}, null, null, null, null, "rowid DESC")) {
            while (cursor.moveToNext()) {
                actividades.add(new Topic(cursor.getString(0), cursor.getString(1)));
            }
        }
        return actividades;
    }

    /**
     * Stores an attendee's attendance from a fetched event, with the event's start date as the
     * record's date.
     */
    public void guardarNuevaAsistenciaAlumno(EventInfo evento) {
        // The role is stored by enum name, e.g. USUARIO_ASISTENTE.
        guardarAsistencia(evento.getEventId(), evento.getTopic(), evento.getTipoUsuario().name(),
                evento.getFechaInicioEvento());
    }

    public void guardarRegistroAsistencia(RegistroAsistencia registro) {
        guardarAsistencia(registro.getEventId(), registro.getTopic(), registro.getTipoUsuario().name(),
                registro.getFecha());
    }

    /**
     * A plain insert with no conflict handling; a null eventId is stored as SQL NULL.
     */
    private void guardarAsistencia(String eventId, Topic topic, String tipoUsuario, long fecha) {
        ContentValues valores = new ContentValues();
        valores.put("event_id", eventId);
        valores.put("topic_id", topic.getId());
        valores.put("topic_nombre", topic.getNombre());
        valores.put("tipo_usuario", tipoUsuario);
        valores.put("fecha", fecha);
        mBaseDatos.getWritableDatabase().insert("asistencias", null, valores);
    }

    public void guardarConfigGeneral(GeneralParams params) {
        ContentValues valores = new ContentValues();
        valores.put("clave", CONFIG_CAPTURA_CAMARA);
        // The boolean is stored as true or false, which obtenerConfigGeneral reads back with
        // Boolean.parseBoolean.
        valores.put("valor", String.valueOf(params.isCapturaCodigoConCamara()));
        mBaseDatos.getWritableDatabase().insertWithOnConflict("config", null, valores,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The general settings last saved; null before the first ones arrive. */
    @Nullable
    public GeneralParams obtenerConfigGeneral() {
        try (Cursor cursor = mBaseDatos.getReadableDatabase().query("config", new String[]{"valor"},
                "clave = ?", new String[]{CONFIG_CAPTURA_CAMARA}, null, null, null)) {
            // No row gives null. Any stored value other than true, ignoring case, reads back as
            // false.
            return cursor.moveToFirst() ? new GeneralParams(Boolean.parseBoolean(cursor.getString(0))) : null;
        }
    }
}
