// Stands in for the BrightLine interactive-ad SDK's listener interface (obfuscated name), which no registry serves:
// the callbacks the SDK makes to its host.
package com.brightline.blsdk.BLCore;

public interface c {
    void BLInitialize(String libVersion);

    void BLInitializeFailed(String libVersion, String message);

    void BLManfiestRequested();

    void BLManifestUnavailable();

    void BLManifestLoaded();

    void BLAdRequested();

    void BLAdLoaded();

    void BLAdUnavailable();

    void BLAdDestroyed();

    void BLOverlayDidOpen();

    void BLOverlayDidClose();

    void BLMicrositeDidOpen();

    void BLMicrositeDidClose();

    void BLRaiseEvent(String conversion);

    void BLSelectorOpen();

    void BLSelectorCompleted();

    void BLWebViewError(String error);
}
