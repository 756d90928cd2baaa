/*
 * Pairs the camera permission flag with key-value details and serialises both into one flat JSON
 * object string.
 */
package co.ixbenia.sdk.internal;

import androidx.collection.ArrayMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Whether the camera permission is granted and what was read of the first camera.
 */
class CameraInfo {
    private final boolean permissionGranted;
    private final ArrayMap<String, String> infos;

    CameraInfo(boolean permissionGranted, ArrayMap<String, String> infos) {
        this.permissionGranted = permissionGranted;
        this.infos = infos;
    }

    String serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("auth", permissionGranted);
            // Details are written after "auth", so a detail stored under that key would replace
            // the flag, since put overwrites an existing name.
            for (Map.Entry<String, String> entry : infos.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // Any JSON error yields an empty object rather than a partial one.
            return "{}";
        }
        return json.toString();
    }
}
