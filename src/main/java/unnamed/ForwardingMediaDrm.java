/*
 * Wraps a FrameworkMediaDrm so that each ExoMediaDrm call goes straight to it, with one addition:
 * openSession reports every new session id to the optional sessionOpened consumer. Subclasses keep
 * this pass-through and override single calls, reaching the framework DRM through the protected
 * delegate. The authorization object is used only by getTracer.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaCryptoException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.media3.common.DrmInitData;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import com.veltavo.player.drm.ErrorReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** A media DRM that hands every call to the framework's; subclasses change the calls they need. */
public abstract class ForwardingMediaDrm implements ExoMediaDrm {
    /**
     * Protected so an overriding subclass can still call the framework DRM for the parts it does
     * not change.
     */
    protected final FrameworkMediaDrm delegate;
    /**
     * Private and read only by getTracer.
     */
    private final DrmAuthorization authorization;
    /** Told the id of each session opened; null for no one. */
    @Nullable public Consumer<byte[]> sessionOpened;

    protected ForwardingMediaDrm(FrameworkMediaDrm delegate, DrmAuthorization authorization, ErrorReporter errorReporter) {
        this.delegate = delegate;
        this.authorization = authorization;
    }

    /**
     * Returns the authorization's tracer as it is, which may be null.
     */
    @Nullable
    public DrmTracer getTracer() {
        return authorization.getTracer();
    }

    /**
     * Listeners are registered on the framework DRM itself, so its events reach them directly and
     * never pass through this class or its subclasses.
     */
    @Override
    public void setOnEventListener(@Nullable OnEventListener listener) {
        delegate.setOnEventListener(listener);
    }

    @Override
    public void setOnKeyStatusChangeListener(@Nullable OnKeyStatusChangeListener listener) {
        delegate.setOnKeyStatusChangeListener(listener);
    }

    @Override
    public void setOnExpirationUpdateListener(@Nullable OnExpirationUpdateListener listener) {
        delegate.setOnExpirationUpdateListener(listener);
    }

    /**
     * The framework opens the session first, so if it throws, sessionOpened is not told; otherwise
     * the consumer gets the same array that is then returned to the caller.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        byte[] sessionId = delegate.openSession();
        if (sessionOpened != null) sessionOpened.accept(sessionId);
        return sessionId;
    }

    /**
     * Closing is forwarded without notice; only opened sessions are reported.
     */
    @Override
    public void closeSession(byte[] sessionId) {
        delegate.closeSession(sessionId);
    }

    @Override
    public void setPlayerIdForSession(byte[] sessionId, PlayerId playerId) {
        delegate.setPlayerIdForSession(sessionId, playerId);
    }

    /**
     * Key and provisioning exchanges pass through unchanged, including the exceptions the
     * framework throws.
     */
    @Override
    public KeyRequest getKeyRequest(byte[] scope, @Nullable List<DrmInitData.SchemeData> schemeDatas, int keyType, @Nullable HashMap<String, String> optionalParameters) throws NotProvisionedException {
        return delegate.getKeyRequest(scope, schemeDatas, keyType, optionalParameters);
    }

    @Nullable
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException {
        return delegate.provideKeyResponse(scope, response);
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        return delegate.getProvisionRequest();
    }

    @Override
    public void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        delegate.provideProvisionResponse(response);
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] sessionId) {
        return delegate.queryKeyStatus(sessionId);
    }

    @Override
    public boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        return delegate.requiresSecureDecoder(sessionId, mimeType);
    }

    /**
     * acquire and release forward directly, so the reference count lives in the framework DRM.
     */
    @Override
    public void acquire() {
        delegate.acquire();
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        delegate.restoreKeys(sessionId, keySetId);
    }

    @Override
    public void removeOfflineLicense(byte[] keySetId) {
        delegate.removeOfflineLicense(keySetId);
    }

    @Override
    public List<byte[]> getOfflineLicenseKeySetIds() {
        return delegate.getOfflineLicenseKeySetIds();
    }

    @Nullable
    @Override
    public PersistableBundle getMetrics() {
        return delegate.getMetrics();
    }

    /**
     * Property reads and writes go to the framework DRM unchanged, so they take its property names
     * and values.
     */
    @Override
    public String getPropertyString(String propertyName) {
        return delegate.getPropertyString(propertyName);
    }

    @Override
    public byte[] getPropertyByteArray(String propertyName) {
        return delegate.getPropertyByteArray(propertyName);
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        delegate.setPropertyString(propertyName, value);
    }

    @Override
    public void setPropertyByteArray(String propertyName, byte[] value) {
        delegate.setPropertyByteArray(propertyName, value);
    }

    /**
     * Crypto config and crypto type both come from the framework, so decoders get its settings for
     * the session.
     */
    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) throws MediaCryptoException {
        return delegate.createCryptoConfig(sessionId);
    }

    @Override
    public int getCryptoType() {
        return delegate.getCryptoType();
    }
}
