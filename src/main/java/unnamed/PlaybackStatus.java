/*
 * Lists the four states of a playback run, each holding the string it is written as, with one
 * lazily built serializer shared by all constants.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public enum PlaybackStatus {
    RUNNING("RUNNING"),
    SUCCESSFUL("SUCCESSFUL"),
    CANCELLED("CANCELLED"),
    FAILED("FAILED");

    /**
     * The serializer of PlaybackForensicsV1State, built once on first use; its wire names are the
     * constants' values.
     */
    public static final Lazy<KSerializer<PlaybackStatus>> serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.forensics.PlaybackForensicsV1State", values(), new String[]{"RUNNING", "SUCCESSFUL", "CANCELLED", "FAILED"}, new Annotation[][]{null, null, null, null}));
    /**
     * Each constant's value equals its own name, and the serializer's name array repeats these
     * strings in declaration order.
     */
    public final String value;

    PlaybackStatus(String value) {
        this.value = value;
    }
}
