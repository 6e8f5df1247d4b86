/*
 * Holds DRM settings as public fields that callers set directly; the no-arg constructor fills in
 * the defaults and the UUID constructor runs it first.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public HeaderMap requestHeaders;
    public RequestFactory sessionMode;
    public UUID uuid;
    public Uri licenseUri;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public byte[] keySetId;
    public boolean playClearContent;

    public DrmConfigBuilder() {
        this.requestHeaders = HeaderDefaults.EMPTY;
        this.playClearContent = true;
        ListItemProvider listItemProvider = RequestFactory.DEFAULT;
        this.sessionMode = SessionModes.DEFAULT;
    }

    public DrmConfigBuilder(UUID uuid) {
        this();
        this.uuid = uuid;
    }

    /**
     * This constructor does not chain to the no-arg one, so every field keeps its Java default,
     * and playClearContent is false.
     */
    public DrmConfigBuilder(int i) {
    }
}
