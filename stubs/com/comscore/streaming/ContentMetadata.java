// Stands in for the comScore streaming SDK's content metadata (com.comscore.streaming.ContentMetadata) and its builder: the values
// set on the builder, kept by name.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentMetadata {
    private final Map<String, Object> values;

    private ContentMetadata(Map<String, Object> values) {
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

        public Builder publisherName(String value) {
            values.put("publisherName", value);
            return this;
        }

        public Builder mediaFormat(int value) {
            values.put("mediaFormat", value);
            return this;
        }

        public Builder mediaType(int value) {
            values.put("mediaType", value);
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

        public Builder distributionModel(int value) {
            values.put("distributionModel", value);
            return this;
        }

        public Builder dictionaryClassificationC3(String value) {
            values.put("dictionaryClassificationC3", value);
            return this;
        }

        public Builder dictionaryClassificationC4(String value) {
            values.put("dictionaryClassificationC4", value);
            return this;
        }

        public Builder dictionaryClassificationC6(String value) {
            values.put("dictionaryClassificationC6", value);
            return this;
        }

        public Builder deliveryMode(int value) {
            values.put("deliveryMode", value);
            return this;
        }

        public Builder stationCode(String value) {
            values.put("stationCode", value);
            return this;
        }

        public Builder stationTitle(String value) {
            values.put("stationTitle", value);
            return this;
        }

        public Builder programId(String value) {
            values.put("programId", value);
            return this;
        }

        public Builder episodeTitle(String value) {
            values.put("episodeTitle", value);
            return this;
        }

        public Builder episodeNumber(String value) {
            values.put("episodeNumber", value);
            return this;
        }

        public Builder episodeSeasonNumber(String value) {
            values.put("episodeSeasonNumber", value);
            return this;
        }

        public Builder classifyAsCompleteEpisode(boolean value) {
            values.put("classifyAsCompleteEpisode", value);
            return this;
        }

        public Builder programTitle(String value) {
            values.put("programTitle", value);
            return this;
        }

        public Builder videoDimensions(int width, int height) {
            values.put("videoDimensions", new int[] {width, height});
            return this;
        }

        public Builder dateOfTvAiring(int year, int month, int day) {
            values.put("dateOfTvAiring", new int[] {year, month, day});
            return this;
        }

        public Builder timeOfTvAiring(int hours, int minutes) {
            values.put("timeOfTvAiring", new int[] {hours, minutes});
            return this;
        }

        public Builder dateOfDigitalAiring(int year, int month, int day) {
            values.put("dateOfDigitalAiring", new int[] {year, month, day});
            return this;
        }

        public Builder timeOfDigitalAiring(int hours, int minutes) {
            values.put("timeOfDigitalAiring", new int[] {hours, minutes});
            return this;
        }

        public ContentMetadata build() {
            return new ContentMetadata(new LinkedHashMap<>(values));
        }
    }
}
