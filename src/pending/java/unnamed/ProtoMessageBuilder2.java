/*
 * Builder that edits a wrapped MetricRecord message; each setter calls copyOnWrite before mutating
 * the shared instance field.
 */
package unnamed;

public final class ProtoMessageBuilder2 extends MessageBuilderBase {
    public ProtoMessageBuilder2(com.google.protobuf.b message) {
        super(message);
    }

    public final void setPayload(MetricRecord record) {
        // copyOnWrite comes first so the edit lands on the builder's own copy of the message.
        copyOnWrite();
        ((MetricRecord) instance).setPayload(record);
    }

    public final void putCounter(long value, String key) {
        // A null key fails here, before copyOnWrite, so no copy is made and the record stays
        // unchanged.
        key.getClass();
        copyOnWrite();
        ((MetricRecord) instance).getMutableCountersMap().put(key, value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        ((MetricRecord) instance).setTimestamp(value);
    }

    public final void setDuration(long value) {
        copyOnWrite();
        ((MetricRecord) instance).setDuration(value);
    }

    public final void setId(String value) {
        copyOnWrite();
        ((MetricRecord) instance).setId(value);
    }
}
