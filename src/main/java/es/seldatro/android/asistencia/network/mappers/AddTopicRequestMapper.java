/*
 * Turns a Topic into the create-activity request body, sending only its name; the topic's id is
 * not sent.
 */
package es.seldatro.android.asistencia.network.mappers;

import es.seldatro.android.asistencia.modelo.Topic;
import es.seldatro.android.asistencia.network.objects.AddTopicRequest;

public class AddTopicRequestMapper {

    private AddTopicRequestMapper() {
    }

    public static AddTopicRequest convertirABackend(Topic topic) {
        return new AddTopicRequest(topic.getNombre());
    }
}
