/*
 * Builds a domain Topic from a backend MemberTopic, copying id and name as they are, nulls
 * included.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.network.objects.MemberTopic;

public class ConversorBackend {

    private ConversorBackend() {
    }

    public static Topic convertirActividadBackend(MemberTopic topic) {
        return new Topic(topic.id, topic.name);
    }
}
