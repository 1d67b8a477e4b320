/*
 * Reads stubs/content/records/<path>.json, relative to the working directory, as UTF-8 into a JSON
 * array. Every call reads the file again.
 */
package rallemex.gohel.nirav.ieltswriting;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;

/** Reads the content stand-in's records, which the app's lists are expected to show. */
final class Records {

    private Records() {
    }

    static JSONArray of(String path) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/content/records", path + ".json")), "UTF-8"));
    }

    static int count(String path) throws IOException, JSONException {
        return of(path).length();
    }

    static String get(String path, int index, String key) throws IOException, JSONException {
        // getString throws JSONException when the key is missing, and getJSONObject throws it when
        // the index is out of range.
        return of(path).getJSONObject(index).getString(key);
    }
}
