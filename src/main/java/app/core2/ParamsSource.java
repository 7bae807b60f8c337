package app.core2;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes its parameters into a JSON report. */
public interface ParamsSource {
    void writeParams(JsonWriter jsonWriter) throws IOException;
}
