package app.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The JSON side of the request layer: request bodies are written and response bodies read with the
 * Gson that MainApplication builds, so its date readers apply to every response.
 */
public class ErrorHandler {

    private final Gson gson;

    public ErrorHandler(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object body) {
        return gson.toJson(body);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
