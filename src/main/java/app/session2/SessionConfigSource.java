package app.session2;

/**
 * Source of session settings; the getters return boxed types, which permits null.
 */
public interface SessionConfigSource {
    Object fetchConfigs(kotlin.coroutines.Continuation continuation);

    Boolean getSessionEnabled();

    Double getSamplingRate();

    rd.a getSessionSource();
}
