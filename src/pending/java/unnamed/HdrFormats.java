/*
 * Describes the HDR formats a device reports, merging the video-codec and video-sink lists. Names
 * are lowercased and mapped onto four canonical names, unknown ones are dropped and duplicates
 * collapse in a Set; the rest are listed in SUPPORTED_HDR_FORMATS order, or "SDR" is returned when
 * none remain.
 */
package unnamed;

import com.veltavo.player.common.playbackinfo.capabilities.DeviceMediaCapabilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class HdrFormats {

    /**
     * Canonical names in output order; only these four can appear in the result.
     */
    public static final List SUPPORTED_HDR_FORMATS = ModuleListFactory.listOf(new String[]{"HDR10",
            "HLG",
            "HDR10+",
            "DolbyVision"});

    public final NetworkMonitor platform;

    public HdrFormats(NetworkMonitor networkMonitor) {
        platform = networkMonitor;
    }

    public static String describeHdrFormats(DeviceMediaCapabilities capabilities) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : CollectionsKt.f0(
                (Iterable) capabilities.getCodecs().getVideo().getHdrFormats(),
                (Collection) capabilities.getDevicePlatform().getVideoSink()
                        .getCapabilities().getHdrFormats())) {
            String str;
            // Locale.ROOT keeps lowercasing independent of the device locale, so "HDR10" and
            // "hdr10" map alike.
            String param = ((String) obj).toLowerCase(Locale.ROOT);
            param.getClass();
            // Map reported format names onto the canonical names; unknown ones are dropped
            switch (param) {
                // All three Dolby Vision spellings become one name, so reporting two of them
                // yields one entry.
                case "dolbyvision":
                case "dolbyvision5":
                case "dolbyvision8":
                    str = "DolbyVision";
                    break;
                default:
                    str = null;
                    break;
                case "hdr10":
                    str = "HDR10";
                    break;
                case "hdr10plus":
                    str = "HDR10+";
                    break;
                case "hlg":
                    str = "HLG";
                    break;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        Set z0 = CollectionsKt.z0(arrayList);
        if (z0.isEmpty()) {
            // Also reached when every reported name was unknown or both lists were empty.
            return "SDR";
        }
        ArrayList arrayList2 = new ArrayList();
        // Filtering the canonical list fixes the order: reported hlg and hdr10 come out as HDR10
        // then HLG.
        for (Object obj2 : (Iterable) SUPPORTED_HDR_FORMATS) {
            if (z0.contains((String) obj2)) {
                arrayList2.add(obj2);
            }
        }
        return CollectionsKt.W(arrayList2, ",", null, null, null, 62);
    }
}
