// Stand-in for Cloud Firestore's DocumentReference: one document, kept as a JSON file. The object
// given to set() is turned into JSON fields with Gson (so @SerializedName names apply); with
// SetOptions.merge() the fields are merged into those already stored, nested objects included.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final File file;

    DocumentReference(FirebaseFirestore firestore, File file) {
        this.firestore = firestore;
        this.file = file;
    }

    /** Stores the document; the task fails with the I/O error if the file can't be written. */
    public Task<Void> set(Object data, SetOptions options) {
        JsonObject fields = new Gson().toJsonTree(data).getAsJsonObject();
        return Tasks.call(firestore.writer, () -> {
            JsonObject document = fields;
            if (options.merge && file.exists()) {
                try (Reader in = new FileReader(file)) {
                    document = JsonParser.parseReader(in).getAsJsonObject();
                }
                merge(document, fields);
            }
            file.getParentFile().mkdirs();
            try (Writer out = new FileWriter(file)) {
                out.write(document.toString());
            }
            return null;
        });
    }

    private static void merge(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement old = into.get(field.getKey());
            if (old != null && old.isJsonObject() && field.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), field.getValue().getAsJsonObject());
            } else {
                into.add(field.getKey(), field.getValue());
            }
        }
    }
}
