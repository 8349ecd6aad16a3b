package es.seldatro.android.asistencia.modelo;

import androidx.annotation.Nullable;

/** What the app knows of an event it takes part in. */
public interface EventInfo {

    String getEventId();

    Topic getTopic();

    /** The code attendees type or read to sign up. */
    String getCodigo();

    long getFechaInicioEvento();

    /** When the organizer closed the event; null while it is open. */
    @Nullable
    Long getFechaFinEvento();

    TipoUsuario getTipoUsuario();
}
