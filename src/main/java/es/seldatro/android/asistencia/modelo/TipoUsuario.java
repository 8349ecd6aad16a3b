package es.seldatro.android.asistencia.modelo;

/** The part a user takes in an event: the organizer who opens it, or an attendee. */
public enum TipoUsuario {
    USUARIO_ORGANIZADOR,
    USUARIO_ASISTENTE
}
