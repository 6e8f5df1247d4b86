// Stands in for the Kantar streaming-measurement SDK's entry point (obfuscated name): one instance per site and app,
// which starts measuring a stream through a player adapter. No measurement is sent anywhere; the streams measured
// are kept in [measured].
package de.spring.mobile;

import android.content.Context;
import java.util.Map;

public final class c {
    private final String site;
    private final String application;
    private final String countryCode;

    private c(String site, String application, String countryCode) {
        this.site = site;
        this.application = application;
        this.countryCode = countryCode;
    }

    /** Creates the SDK instance for a site and app in a market; site and app must be given. */
    public static c b0(String site, String application, Context context, String countryCode) {
        if (site == null || site.isEmpty() || application == null || application.isEmpty()) {
            throw new IllegalArgumentException("site and application are required");
        }
        return new c(site, application, countryCode);
    }

    /** Every stream measured through any instance, oldest first. */
    public static final java.util.List<k> measured = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Starts measuring a stream described by the attributes, read through the adapter. */
    public k c0(l adapter, Map<String, ?> attributes) {
        k stream = new k(adapter, attributes);
        measured.add(stream);
        return stream;
    }
}
