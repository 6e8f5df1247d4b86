// Stands in for the comScore streaming SDK's advertisement metadata (com.comscore.streaming.AdvertisementMetadata) and its builder: the values
// set on the builder, kept by name.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdvertisementMetadata {
    private final Map<String, Object> values;

    private AdvertisementMetadata(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder uniqueId(String value) {
            values.put("uniqueId", value);
            return this;
        }

        public Builder title(String value) {
            values.put("title", value);
            return this;
        }

        public Builder siteId(String value) {
            values.put("siteId", value);
            return this;
        }

        public Builder server(String value) {
            values.put("server", value);
            return this;
        }

        public Builder length(long value) {
            values.put("length", value);
            return this;
        }

        public Builder customLabels(java.util.Map<String, String> value) {
            values.put("customLabels", value);
            return this;
        }

        public Builder mediaType(int value) {
            values.put("mediaType", value);
            return this;
        }

        public Builder owner(int value) {
            values.put("owner", value);
            return this;
        }

        public Builder deliveryType(int value) {
            values.put("deliveryType", value);
            return this;
        }

        public Builder relatedContentMetadata(ContentMetadata value) {
            values.put("relatedContentMetadata", value);
            return this;
        }

        public AdvertisementMetadata build() {
            return new AdvertisementMetadata(new LinkedHashMap<>(values));
        }
    }
}
