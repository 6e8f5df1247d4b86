/*
 * Turns a click metric event into an interaction payload carrying the clicked element's id,
 * subtype, type, URI and the button label.
 */
package unnamed;

import com.veltavo.gi.data.metrics.model.MetricEvent;

/**
 * Maps interaction click events to {@link InteractionPayload}; other events map to null.
 */
public final class InteractionClickMapper implements MetricEventMapper {
    @Override
    public final MetricPayload map(MetricEvent metricEvent) {
        if (!(metricEvent instanceof MetricEvent.InteractionClick)) {
            return null;
        }
        MetricEvent.InteractionClick interactionClick = (MetricEvent.InteractionClick) metricEvent;
        String id = interactionClick.getElementId();
        MetricEvent.InteractionClick.ElementSubType subType = interactionClick.getElementSubType();
        // Subtype and type are optional; when one is missing, null is passed on in place of its
        // string value.
        String subTypeValue = subType != null ? subType.getValue() : null;
        MetricEvent.InteractionClick.ElementType type = interactionClick.getElementType();
        String typeValue = type != null ? type.getValue() : null;
        String uri = interactionClick.getUri();
        // Only the element and the button label come from the click; the other payload slots get
        // null or the fixed numbers shown.
        return new InteractionPayload(null, new InteractionElement(67, id, subTypeValue, typeValue, uri, null), null, null, null, null, interactionClick.getButtonLabel(), 61);
    }
}
