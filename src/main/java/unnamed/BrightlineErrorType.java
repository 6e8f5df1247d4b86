/*
 * Five error kinds: SDK load, manifest, ad availability, webview and ad load time.
 */
package unnamed;

public enum BrightlineErrorType {
    BRIGHTLINE_SDK_LOAD_ERROR,
    BRIGHTLINE_MANIFEST_UNAVAILABLE_ERROR,
    BRIGHTLINE_AD_UNAVAILABLE_ERROR,
    BRIGHTLINE_WEBVIEW_ERROR,
    BRIGHTLINE_AD_LOAD_TIME_ERROR
}
