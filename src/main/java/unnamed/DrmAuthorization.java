package unnamed;

import androidx.annotation.Nullable;

/** What the player's media DRM works under: the tracer of its spans, if the player has one. */
public interface DrmAuthorization {
    @Nullable
    DrmTracer getTracer();
}
