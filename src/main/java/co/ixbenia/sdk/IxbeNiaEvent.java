/*
 * Holds one user event and stamps it with the time it was created. It then turns its id, message,
 * source and time into a JSON object string for a protection request.
 */
package co.ixbenia.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One user event sent with a protection request.
 */
public class IxbeNiaEvent {
    private final int id;
    private final String message;
    private final String source;
    private final long date;

    public IxbeNiaEvent(int id, String message, String source) {
        this.id = id;
        this.message = message;
        this.source = source;
        // Epoch milliseconds taken when the event is built, not when it is sent.
        this.date = System.currentTimeMillis();
    }

    public String customJsonString() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("message", message)
                    .put("source", source)
                    .put("date", date)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
