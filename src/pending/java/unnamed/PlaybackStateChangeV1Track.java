/*
 * Serializable track description with an id, a kind, a label and details, each of which may be
 * null. The constructor takes a presence mask and keeps each field only when its bit is set.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Track$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable2
public final class PlaybackStateChangeV1Track {

    @NotNull
    public static final PlaybackStateChangeV1Track$Companion Companion = new PlaybackStateChangeV1Track$Companion();

    public static final Serializer2[] $childSerializers;

    public final String id;

    public final PlaybackStateChangeV1AudioRoleSerializer kind;

    public final String label;

    public final PlaybackStateChangeV1TextRoleSerializer details;

    static {
        DecoderCategory category = DecoderCategory.PUBLICATION;
        // Entries line up with the field indices. The string fields at 0 and 2 need no extra
        // serializer, while kind and details get enum serializers created lazily with category
        // PUBLICATION.
        $childSerializers = new Serializer2[]{
                null,
                LazyFactory.create(category, new EnumSerializerProvider((byte) 8)),
                null,
                LazyFactory.create(category, new EnumSerializerProvider((byte) 9))
        };
    }

    public PlaybackStateChangeV1Track(int mask,
                                      String id,
                                      PlaybackStateChangeV1AudioRoleSerializer kind,
                                      String label,
                                      PlaybackStateChangeV1TextRoleSerializer details) {
        // Bits 1, 2, 4 and 8 select id, kind, label and details. For example, mask 5 keeps id and
        // label and sets kind and details to null even when arguments are passed for them.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((mask & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }

        if ((mask & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((mask & 8) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }
}
