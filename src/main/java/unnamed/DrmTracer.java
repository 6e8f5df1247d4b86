package unnamed;

import java.util.List;

/**
 * The spans of the media DRM's work (opening a session, say). The static {@code $default} methods
 * take the trailing arguments the mask marks as left out and pass null for them.
 */
public interface DrmTracer {
    String startSpan(String source, String name, List<String> parents, Object data, Object uuid, Object holder, Object extras);

    void finishSpan(String name, String spanId, Object data, Object extras);

    void failSpan(String name, Throwable error, boolean notProvisioned, String spanId, Object data, Object extras);

    static String startSpan$default(DrmTracer tracer, String source, String name, List<String> parents, Object data, Object uuid, Object holder, Object extras, int mask) {
        return tracer.startSpan(source, name, parents, data, uuid, holder, extras);
    }

    static void finishSpan$default(DrmTracer tracer, String name, String spanId, Object data, Object extras, int mask) {
        tracer.finishSpan(name, spanId, data, extras);
    }

    static void failSpan$default(DrmTracer tracer, String name, Throwable error, boolean notProvisioned, String spanId, Object data, Object extras, int mask) {
        tracer.failSpan(name, error, notProvisioned, spanId, data, extras);
    }
}
