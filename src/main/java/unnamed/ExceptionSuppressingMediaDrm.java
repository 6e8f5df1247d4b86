/*
 * Wraps a framework MediaDrm through ForwardingMediaDrm and adds tracing, analytics and failure
 * handling around session, key and provisioning calls. openSession starts a "drm.init" span and
 * stores its id in traceId. getKeyRequest and getProvisionRequest then pass that id as the parent
 * of their analytics requests, so calling them before any openSession gives an empty parent.
 * closeSession swallows any exception after reporting it on the main thread, and
 * getProvisionRequest turns a failure into an error request instead of throwing. The two response
 * methods log the start and outcome through the analytics tracker and rethrow failures unchanged.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.veltavo.player.drm.AnalyticsTracker;
import com.veltavo.player.drm.ErrorReporter;
import com.veltavo.player.drm.ErrorReporters;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class ExceptionSuppressingMediaDrm extends ForwardingMediaDrm implements DisposableOwner {
   public final ErrorReporter context;
   public final PlayerIdentity playerId;
   public final AnalyticsTracker logger;
   /**
    * Span id from the most recent openSession, or null when no tracer was present. A later
    * openSession overwrites it, so request logs link to the latest session's span.
    */
   public String traceId;

   /**
    * Delegate, authorization and context go to the super class. Context is also kept here because
    * closeSession reports failures through it.
    */
   public ExceptionSuppressingMediaDrm(PlayerIdentity playerId, FrameworkMediaDrm delegate, ErrorReporter context, DrmAuthorization authorization, AnalyticsTracker logger) {
      super(delegate, authorization, context);
      this.playerId = playerId;
      this.context = context;
      this.logger = logger;
   }

   @Override
   public final PlayerIdentity getPlayerId() {
      return this.playerId;
   }

   @Override
   public final void closeSession(byte[] sessionId) {
      try {
         delegate.closeSession(sessionId);
      } catch (Exception e) {
         ErrorReporter reporter = ErrorReporters.wrap(this.context);
         ReportExceptionLambda report = new ReportExceptionLambda(reporter, e, (byte) 0);
         // Posting with zero delay runs the report on the main thread on a later loop pass, not
         // inline on the thread that called closeSession.
         new Handler(Looper.getMainLooper()).postDelayed(new LambdaRunnable(report, (byte) 12), 0L);
         LogSink sink = AppLogger.INSTANCE;
         String message = "Suppressing unexpected exception that occurred when closing the MediaDrm session: " + e;
         AppLogger.warn("ExceptionSuppressingExoMediaDrm", message);
      }

   }

   @Override
   public final ExoMediaDrm.KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) throws NotProvisionedException {
      String traceId = this.traceId;
      String parentId = traceId == null ? "" : traceId;
      AnalyticsTracker logger = this.logger;
      String requestId = logger.startRequest("drm.license", parentId);
      ExoMediaDrm.KeyRequest keyRequest;
      try {
         // A failure is recorded against requestId and then rethrown unchanged. onRequestCreated
         // runs only on success.
         keyRequest = super.getKeyRequest(scope, schemeDatas, keyType, optionalParameters);
      } catch (Exception e) {
         logger.onRequestFailed(e, requestId);
         throw e;
      }
      logger.onRequestCreated(keyRequest, requestId);
      return keyRequest;
   }

   @Override
   public final ExoMediaDrm.ProvisionRequest getProvisionRequest() {
      String traceId = this.traceId;
      String parentId = traceId == null ? "" : traceId;
      AnalyticsTracker logger = this.logger;
      String requestId = logger.startRequest("drm.provision", parentId);
      ExoMediaDrm.ProvisionRequest provisionRequest;
      try {
         provisionRequest = super.getProvisionRequest();
      } catch (Exception e) {
         logger.onRequestFailed(e, requestId);
         LogSink sink = AppLogger.INSTANCE;
         AppLogger.warnWithCause("ExceptionSuppressingExoMediaDrm",
               "MediaDrm.getProvisionRequest failed; returning an error request so provisioning fails on the guarded request thread instead of crashing.",
               e);
         String name = e.getClass().getName();
         String message = e.getMessage();
         // A null exception message is replaced by "no message" before the class name, the ": "
         // separator and the message are combined.
         String description = TextConcat.of(name, ": ", message == null ? "no message" : message);
         // The error text goes out as UTF-8 request data with a fixed non-network URL. This path
         // logs onRequestFailed but never onRequestCreated.
         return new ExoMediaDrm.ProvisionRequest(Objects.requireNonNull(description.getBytes(Charsets.UTF_8)),
               "psdk-drm://provision-request-generation-failed");
      }
      logger.onRequestCreated(provisionRequest, requestId);
      return provisionRequest;
   }

   @Override
   public final byte[] openSession() throws MediaDrmException {
      DrmTracer tracer = getTracer();
      // traceId is reset on every call, and becomes null when getTracer returns null, so an
      // untraced open clears any older span id.
      traceId = tracer != null
            ? DrmTracer.startSpan$default(tracer, "ExceptionSuppressingExoMediaDrm", "drm.init", CollectionsKt.listOf("engine"), null, null, null, null, 120)
            : null;
      try {
         byte[] sessionId = super.openSession();
         // The tracer is fetched again, so finishing is skipped if it has become null since the
         // span started. The stored traceId names the span to finish.
         DrmTracer finishTracer = getTracer();
         if (finishTracer != null) {
            DrmTracer.finishSpan$default(finishTracer, "drm.init", traceId, null, null, 12);
            return sessionId;
         }
         return sessionId;
      } catch (Exception e) {
         DrmTracer failTracer = getTracer();
         if (failTracer != null) {
            // The flag tells the tracer whether the failure was a NotProvisionedException. The
            // exception is rethrown after the span is failed.
            DrmTracer.failSpan$default(failTracer, "drm.init", e, e instanceof NotProvisionedException, traceId, null, null, 48);
         }
         throw e;
      }
   }

   @Override
   public final byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException {
      AnalyticsTracker logger = this.logger;
      // startResponse may return null. The key response is still applied, but no success or
      // failure is logged for it.
      String responseId = logger.startResponse(response, "drm.license");
      byte[] result;
      try {
         result = super.provideKeyResponse(scope, response);
      } catch (Exception e) {
         if (responseId != null) {
            logger.onResponseFailed(e, responseId);
         }
         throw e;
      }
      if (responseId != null) {
         logger.onResponseSucceeded(responseId);
      }
      return result;
   }

   @Override
   public final void provideProvisionResponse(byte[] response) throws DeniedByServerException {
      AnalyticsTracker logger = this.logger;
      String responseId = logger.startResponse(response, "drm.provision");
      try {
         // Calls delegate directly rather than going through the super implementation, unlike
         // provideKeyResponse.
         delegate.provideProvisionResponse(response);
      } catch (Exception e) {
         if (responseId != null) {
            logger.onResponseFailed(e, responseId);
         }
         throw e;
      }
      if (responseId != null) {
         logger.onResponseSucceeded(responseId);
      }
   }
}
