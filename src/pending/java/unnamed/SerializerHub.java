/*
 * Implements twelve service interfaces in one class, with instances told apart by a type byte that
 * only attach and map consult. Its main path is preference storage: writeTo turns a PreferenceMap
 * into a PreferenceMapProto and streams it to an OutputSink, readFrom parses that proto back into
 * a PreferenceMap, and getDefaultValue supplies a fresh map. Alongside sit isTrustedSignature,
 * which pins an APK's single certificate chain to SHA-256 digests, selectForSdk, which picks a
 * backend by API level, and small adapters for message schemas, tasks, executors and event
 * handlers. readFrom relies on sneakyThrow to let checked corruption errors escape unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.veltavo.plus.cms.content.domain.models.ActionContext;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SerializerHub implements MessageInfoLookup, PairCombiner, PreferenceStoreSerializer, kotlin.coroutines.f,
        WebViewFactoryBridge, ExecutorComponentFactory, EventAttacher, NodeTransformer, TaskResultHandler, ValueMapper,
        ValueFunction, FeatureListSource {
    /**
     * Shared instances, one per type code; the code matters only to attach and map, so instances
     * that differ in type behave alike everywhere else.
     */
    public static final SerializerHub VARIANT_1 = new SerializerHub((byte) 1);
    public static final SerializerHub VARIANT_2 = new SerializerHub((byte) 2);
    public static final SerializerHub VARIANT_3 = new SerializerHub((byte) 3);
    public static final SharedHandlerGroup HANDLER_GROUP_12 = new SharedHandlerGroup((byte) 12);
    public static final SharedMapperGroup MAPPER_GROUP_5 = new SharedMapperGroup((byte) 5);
    public static final SharedMapperGroup MAPPER_GROUP_6 = new SharedMapperGroup((byte) 6);
    public static final SharedMapperGroup MAPPER_GROUP_7 = new SharedMapperGroup((byte) 7);
    public static final SharedMapperGroup MAPPER_GROUP_8 = new SharedMapperGroup((byte) 8);
    public static final SharedCallbackGroup CALLBACK_GROUP_11 = new SharedCallbackGroup((byte) 11);
    public static final SerializerHub VARIANT_4 = new SerializerHub((byte) 4);
    public static final SerializerHub VARIANT_5 = new SerializerHub((byte) 5);
    /**
     * Zero-length array shared by every getSupportedFeatures call.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final SerializerHub VARIANT_7 = new SerializerHub((byte) 7);
    public static final SerializerHub VARIANT_8 = new SerializerHub((byte) 8);
    public static final SerializerHub VARIANT_9 = new SerializerHub((byte) 9);
    public static final SerializerHub VARIANT_10 = new SerializerHub((byte) 10);
    public static final SerializerHub VARIANT_11 = new SerializerHub((byte) 11);
    public static final SerializerHub VARIANT_12 = new SerializerHub((byte) 12);
    public static final SharedState SHARED_STATE = new SharedState();
    public static final SerializerHub VARIANT_13 = new SerializerHub((byte) 13);
    public static final SerializerHub VARIANT_14 = new SerializerHub((byte) 14);
    public static final SerializerHub VARIANT_15 = new SerializerHub((byte) 15);
    // SHA-256 digest of the accepted signing certificate.
    public static final byte[] RELEASE_CERT_DIGEST = {61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
            79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74};
    // SHA-256 digest of the certificate accepted only on non-"user" builds.
    public static final byte[] DEBUG_CERT_DIGEST = {-110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125, -28, -57, -125, -127, -7,
            17, 102, -69, 116, -121, -79, 43, -13, 120, 58, 55, -29, -108, 95, 83};
    public static final SerializerHub VARIANT_17 = new SerializerHub((byte) 17);
    public static final SerializerHub VARIANT_18 = new SerializerHub((byte) 18);
    public static final SerializerHub VARIANT_19 = new SerializerHub((byte) 19);
    public static final SerializerHub VARIANT_20 = new SerializerHub((byte) 20);
    public static final SerializerHub VARIANT_21 = new SerializerHub((byte) 21);
    public static final SerializerHub VARIANT_22 = new SerializerHub((byte) 22);
    public static final SerializerHub VARIANT_23 = new SerializerHub((byte) 23);
    public static final SerializerHub VARIANT_24 = new SerializerHub((byte) 24);
    public static final SerializerHub VARIANT_25 = new SerializerHub((byte) 25);
    public static final SerializerHub VARIANT_26 = new SerializerHub((byte) 26);
    /**
     * Branch selector: attach checks for 1 and map checks for 27, treating every other value as
     * the default case.
     */
    public final byte type;

    public SerializerHub(byte type) {
        this.type = type;
    }

    /**
     * Picks the backend for the newest API level the device meets, testing from 30 downward: SDK
     * 31 gets SdkBackendApi30, SDK 29 gets SdkBackendApi29, and anything below 28, such as 26,
     * falls to SdkBackendLegacy.
     */
    public static SdkBackend selectForSdk() {

                int i = Build.VERSION.SDK_INT;

                if (i >= 30) {

                    return SdkBackendApi30.INSTANCE;

                }

                if (i >= 29) {

                    return SdkBackendApi29.INSTANCE;

                }

                if (i >= 28) {

                    return SdkBackendApi28.INSTANCE;

                }

                return SdkBackendLegacy.INSTANCE;

    }

    /**
     * Reads the certificate chains of the file at its absolute path and accepts it only when
     * exactly one chain is present and that chain's first certificate hashes to a pinned digest.
     * An unsigned package and any read failure surface as GeneralSecurityException with the
     * original as cause, so callers see one checked type.
     */
    public static boolean isTrustedSignature(File file) throws GeneralSecurityException {

                String absolutePath = file.getAbsolutePath();

                X509Certificate[][] certificates;

                try {

                    certificates = ApkSignatureReader.readCertificates(absolutePath);

                } catch (com.google.android.gms.internal.pal.zze notSigned) {

                    throw new GeneralSecurityException("Package is not signed", notSigned);

                } catch (IOException | RuntimeException e) {

                    throw new GeneralSecurityException("Failed to verify signatures", e);

                }

                // Any count other than one, including zero, takes the rejection path below and
                // logs the multi-signature warning.
                if (certificates.length == 1) {

                    Certificate certificate = certificates[0][0];

                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());

                    // The release digest is accepted on every build, the debug digest only when
                    // Build.TYPE is not "user", so a debug-signed package is rejected on
                    // production builds.
                    return Arrays.equals(RELEASE_CERT_DIGEST, digest) || !"user".equals(Build.TYPE) && Arrays.equals(DEBUG_CERT_DIGEST, digest);

                }

                LogUtil.warn("APK has more than one signature.");

                return false;

    }

    /**
     * Accepts GeneratedMessage and all of its subclasses, the same classes for which
     * messageInfoFor looks up schema info.
     */
    @Override
    public boolean isSupported(Class cls) {

                return GeneratedMessage.class.isAssignableFrom(cls);

    }

    /**
     * Null-checks both arguments through getClass, so a null throws NullPointerException before a
     * Pair of first and second is built.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {

                obj.getClass();

                obj2.getClass();

                return new Pair<>(obj, obj2);

    }

    /**
     * Converts every key-value pair into a PreferenceValueProto by runtime type, collects them
     * under the key's name in one PreferenceMapProto, and only after the whole map is converted
     * writes it to the sink, so an unsupported value means nothing reaches the sink.
     */
    @Override
    public final Unit writeTo(Object obj, OutputSink outputSink) throws IOException {

                PreferenceMap preferenceMap = (PreferenceMap) obj;

                Map map = preferenceMap.asMap();

                MessageBuilder commonQueryValuesBuilder = PreferenceMapProto.newBuilder();

                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {

                    PreferenceKey commonQueryValues = (PreferenceKey) entry.getKey();

                    Object value = entry.getValue();

                    String toCompareTo = commonQueryValues.name;

                    PreferenceValueProto toCompareWith;

                    // The instanceof chain fixes the mapping: Boolean, Float, Double, Integer,
                    // Long, String, Set and byte[] each fill their own field of the value message,
                    // and each builder is made mutable before its setter runs.
                    if (value instanceof Boolean) {

                        MessageBuilder kctSender = PreferenceValueProto.newBuilder();

                        boolean booleanValue = ((Boolean) value).booleanValue();

                        kctSender.ensureMutable();

                        ((PreferenceValueProto) kctSender.instance).setBoolean(booleanValue);

                        toCompareWith = (PreferenceValueProto) kctSender.build();

                    } else if (value instanceof Float) {

                        MessageBuilder kctSender2 = PreferenceValueProto.newBuilder();

                        float floatValue = ((Number) value).floatValue();

                        kctSender2.ensureMutable();

                        ((PreferenceValueProto) kctSender2.instance).setFloat(floatValue);

                        toCompareWith = (PreferenceValueProto) kctSender2.build();

                    } else if (value instanceof Double) {

                        MessageBuilder kctSender3 = PreferenceValueProto.newBuilder();

                        double doubleValue = ((Number) value).doubleValue();

                        kctSender3.ensureMutable();

                        ((PreferenceValueProto) kctSender3.instance).setDouble(doubleValue);

                        toCompareWith = (PreferenceValueProto) kctSender3.build();

                    } else if (value instanceof Integer) {

                        MessageBuilder kctSender4 = PreferenceValueProto.newBuilder();

                        int intValue = ((Number) value).intValue();

                        kctSender4.ensureMutable();

                        ((PreferenceValueProto) kctSender4.instance).setInteger(intValue);

                        toCompareWith = (PreferenceValueProto) kctSender4.build();

                    } else if (value instanceof Long) {

                        MessageBuilder kctSender5 = PreferenceValueProto.newBuilder();

                        long longValue = ((Number) value).longValue();

                        kctSender5.ensureMutable();

                        ((PreferenceValueProto) kctSender5.instance).setLong(longValue);

                        toCompareWith = (PreferenceValueProto) kctSender5.build();

                    } else if (value instanceof String) {

                        MessageBuilder kctSender6 = PreferenceValueProto.newBuilder();

                        String str = (String) value;

                        kctSender6.ensureMutable();

                        ((PreferenceValueProto) kctSender6.instance).setString(str);

                        toCompareWith = (PreferenceValueProto) kctSender6.build();

                    } else if (value instanceof Set) {

                        // A Set value is stored as a nested StringSetProto, with its elements
                        // added in one addAllStrings call before the outer value is set.
                        MessageBuilder kctSender7 = PreferenceValueProto.newBuilder();

                        MessageBuilder kctStringSender = StringSetProto.newBuilder();

                        Iterable iterable = (Set) value;

                        kctStringSender.ensureMutable();

                        ((StringSetProto) kctStringSender.instance).addAllStrings(iterable);

                        kctSender7.ensureMutable();

                        ((PreferenceValueProto) kctSender7.instance).setStringSet((StringSetProto) kctStringSender.build());

                        toCompareWith = (PreferenceValueProto) kctSender7.build();

                    } else {

                        // Any other value type is reported and null is returned instead of Unit,
                        // leaving the sink untouched.
                        if (!(value instanceof byte[])) {

                            Logger5.reportError("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));

                            return null;

                        }

                        MessageBuilder kctSender8 = PreferenceValueProto.newBuilder();

                        byte[] bArr = (byte[]) value;

                        ByteChunk byteChunk = ByteChunk.copyFrom(0, bArr, bArr.length);

                        kctSender8.ensureMutable();

                        ((PreferenceValueProto) kctSender8.instance).setBytes(byteChunk);

                        toCompareWith = (PreferenceValueProto) kctSender8.build();

                    }

                    commonQueryValuesBuilder.getClass();

                    toCompareTo.getClass();

                    commonQueryValuesBuilder.ensureMutable();

                    ((PreferenceMapProto) commonQueryValuesBuilder.instance).mutablePreferences().put(toCompareTo, toCompareWith);

                }

                androidx.datastore.preferences.protobuf.e contains = (PreferenceMapProto) commonQueryValuesBuilder.build();

                int i = contains.a(null);

                Logger logger = CodedStreamWriter.LOGGER;

                // The writer's buffer size is the number returned for the built message, capped at
                // 4096: a value of 10000 gives a 4096-byte buffer, while 300 stays 300.
                if (i > 4096) {

                    i = 4096;

                }

                CodedStreamWriter contentLength = new CodedStreamWriter(outputSink, i);

                contains.b(contentLength);

                // flushBuffer runs only when the writer's position is past zero, so pending output
                // reaches the sink before Unit is returned.
                if (contentLength.position > 0) {

                    contentLength.flushBuffer();

                }

                return Unit.INSTANCE;

    }

    /**
     * Returns schema info only for GeneratedMessage subclasses, fetched from the class's default
     * instance; any failure there is logged with its cause and null is returned, and any other
     * class is reported as unsupported and also gets null.
     */
    @Override
    public final MessageSchemaInfo messageInfoFor(Class cls) {

                if (GeneratedMessage.class.isAssignableFrom(cls)) {

                    try {

                        return (MessageSchemaInfo) GeneratedMessage.defaultInstanceFor(cls.asSubclass(GeneratedMessage.class)).dynamicMethod(3);

                    } catch (Exception e) {

                        Logger5.reportErrorWithCause("Unable to get message info for ".concat(cls.getName()), e);

                        return null;

                    }

                }

                Logger5.reportUnsupported("Unsupported message type: ".concat(cls.getName()));

                return null;

    }

    /**
     * Throws UnsupportedOperationException on every call, whatever WebView is passed.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {

                throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");

    }

    /**
     * Each call builds a new PreferenceMap, so no two callers share the default.
     */
    @Override
    public final Object getDefaultValue() {

                return new PreferenceMap(true);

    }

    /**
     * Resolves the Executor registered under ExecutorQualifier from the bundle, throws
     * NullPointerException if the lookup returns null, and returns the executor wrapped by
     * ExecutorWrappers.
     */
    @Override
    public final Object create(AppServiceBundle appServiceBundle) {

                Object executor = appServiceBundle.getDeclaredDependency(new QualifiedClass(ExecutorQualifier.class, Executor.class));

                executor.getClass();

                return ExecutorWrappers.wrap((Executor) executor);

    }

    /**
     * Type 1 registers the handler under EventKeys.PRIMARY on the request's callbacks with a
     * SuspendHandler; any other type registers it under EventKeys.SECONDARY on its handlers with a
     * SuspendCallback. In both cases the handler must also be a Function2, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void attach(ApiRequest apiRequest, SuspendLambdaBase handler) {

                switch (type) {

                    case 1: {

                        Function2 function = (Function2) handler;

                        apiRequest.callbacks.register(EventKeys.PRIMARY, new SuspendHandler((byte) 0, null, function));

                        return;

                    }

                    default: {

                        Function2 function = (Function2) handler;

                        apiRequest.handlers.register(EventKeys.SECONDARY, new SuspendCallback((byte) 7, null, function));

                        return;

                    }

                }

    }

    /**
     * Reports no features, returning the shared zero-length array.
     */
    @Override
    public final String[] getSupportedFeatures() {

                return EMPTY_STRINGS;

    }

    /**
     * Like createWebView, every call throws UnsupportedOperationException.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {

                throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");

    }

    /**
     * Identity transform: the target comes back unchanged and the context is ignored.
     */
    @Override
    public final TransformTarget transform(TransformTarget target, TransformContext context) {

                return target;

    }

    /**
     * A successful task yields its result cast to Bundle, so a non-Bundle result throws
     * ClassCastException; a failed task becomes an IOException with message SERVICE_NOT_AVAILABLE
     * and the task's exception as cause.
     */
    @Override
    public final Object then(Task task) throws IOException {

                if (task.isSuccessful()) {

                    return (Bundle) task.getResult();

                }

                if (Log.isLoggable("Rpc", 3)) {

                    "Error making request: ".concat(String.valueOf(task.getException()));

                }

                throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());

    }

    /**
     * Parses the stream as a PreferenceMapProto and rebuilds a PreferenceMap with one entry per
     * stored key, choosing the Java type from the value case. Malformed bytes, a zero value case
     * and an unset value all become CorruptionException, while an unknown case is reported and
     * yields null.
     */
    @Override
    public final Object readFrom(FileInputStream fileInputStream) {

                try {

                    PreferenceMapProto inputStreamPreferences;

                    try {

                        // Lets the compiler accept the catch below.
                        if (false) {

                            throw (InvalidProtocolBufferException) null;

                        }

                        inputStreamPreferences = PreferenceMapProto.parseFrom(fileInputStream);

                    } catch (InvalidProtocolBufferException exception) {

                        throw new CorruptionException("Unable to parse preferences proto.", exception);

                    }

                    PreferencePair[] preferencePairs = new PreferencePair[0];

                    PreferenceMap preferences = new PreferenceMap(false);

                    PreferencePair[] preferencePairsCopy = Arrays.copyOf(preferencePairs, 0);

                    preferences.prepare();

                    if (preferencePairsCopy.length > 0) {

                        PreferencePair pair = preferencePairsCopy[0];

                        throw null;

                    }

                    Map entries = inputStreamPreferences.getPreferences();

                    entries.getClass();

                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {

                        String key = (String) entry.getKey();

                        PreferenceValueProto value = (PreferenceValueProto) entry.getValue();

                        key.getClass();

                        value.getClass();

                        int valueCase = value.getValueCase();

                        // Case 0 is sent to -1 before the table lookup, so a zero value case never
                        // indexes the mapping table and raises the null-case corruption instead.
                        switch (valueCase == 0 ? -1 : PreferenceValueCaseMappings.$EnumSwitchMapping$0[ExceptionHelper.ordinalOf(valueCase)]) {

                            case -1:

                                throw new CorruptionException("Value case is null.", null);

                            case 1:

                                preferences.put(new PreferenceKey(key), value.getBoolean());

                                break;

                            case 2:

                                preferences.put(new PreferenceKey(key), value.getFloat());

                                break;

                            case 3:

                                preferences.put(new PreferenceKey(key), value.getDouble());

                                break;

                            case 4:

                                preferences.put(new PreferenceKey(key), value.getInteger());

                                break;

                            case 5:

                                preferences.put(new PreferenceKey(key), value.getLong());

                                break;

                            case 6:

                                PreferenceKey jobCodeValue = new PreferenceKey(key);

                                String nativeContext = value.getString();

                                nativeContext.getClass();

                                preferences.put(jobCodeValue, nativeContext);

                                break;

                            case 7:

                                PreferenceKey jobCodeValue2 = new PreferenceKey(key);

                                StringList strings = value.getStringSet().getStrings();

                                strings.getClass();

                                preferences.put(jobCodeValue2, CollectionsKt.z0(strings));

                                break;

                            case 8:

                                PreferenceKey jobCodeValue3 = new PreferenceKey(key);

                                ByteChunk jobCodeInput = value.getBytes();

                                int iSize = jobCodeInput.size();

                                byte[] bytes;

                                // An empty byte value maps to the shared ByteArrays.EMPTY rather
                                // than a new array; otherwise the bytes go into a fresh array of
                                // exactly that size, so the map never holds the ByteChunk itself.
                                if (iSize == 0) {

                                    bytes = ByteArrays.EMPTY;

                                } else {

                                    bytes = new byte[iSize];

                                    jobCodeInput.copyInto(iSize, bytes);

                                }

                                bytes.getClass();

                                preferences.put(jobCodeValue3, bytes);

                                break;

                            case 9:

                                throw new CorruptionException("Value not set.", null);

                            default:

                                // Any mapped case outside 1 to 9 is reported and the whole read
                                // returns null, dropping the entries already added.
                                Logger5.reportUnexpected();

                                return null;

                        }

                    }

                    Map map2 = preferences.asMap();

                    // The result wraps a LinkedHashMap copy of the built map, so it keeps the
                    // built map's iteration order.
                    return new PreferenceMap(new LinkedHashMap(map2), true);

                } catch (Throwable thrown) {

                    // Every throwable, checked or not, leaves unchanged through sneakyThrow, so
                    // CorruptionException escapes although readFrom declares no checked exception.
                    throw sneakyThrow(thrown);

                }

    }

    /**
     * Returns the value field of a KeyedValue; a null input throws NullPointerException and any
     * other type fails the cast.
     */
    @Override
    public final Object apply(Object obj) {

                KeyedValue sessionKey = (KeyedValue) obj;

                sessionKey.getClass();

                return sessionKey.value;

    }

    /**
     * Type 27 classifies an ActionContext into an interaction type; every other type reads an
     * AgeSignalsConfig into an AgeSignalsFeatureFlag.
     */
    @Override
    public final Object map(Object obj) {

                switch (this.type) {

                    case 27:

                        ActionContext actionContext = (ActionContext) obj;

                        actionContext.getClass();

                        if (actionContext instanceof ActionContext.MoreInfo) {

                            return MoreInfoType.INSTANCE;

                        }

                        // Restart, Resume and Play all collapse into PlayType.
                        if ((actionContext instanceof ActionContext.Restart) || (actionContext instanceof ActionContext.Resume) || (actionContext instanceof ActionContext.Play)) {

                            return PlayType.INSTANCE;

                        }

                        if (actionContext instanceof ActionContext.Upsell) {

                            return UpsellType.INSTANCE;

                        }

                        if (actionContext instanceof ActionContext.Share) {

                            return ShareType.INSTANCE;

                        }

                        if (actionContext instanceof ActionContext.Catchup) {

                            return CatchupType.INSTANCE;

                        }

                        // Generic, and any context not of the kinds checked so far, falls back to
                        // InteractionSubtypeDefaults, so only a non-Generic ExplicitSignals
                        // reaches ExplicitSignalsType.
                        if ((actionContext instanceof ActionContext.Generic) || !(actionContext instanceof ActionContext.ExplicitSignals)) {

                            return InteractionSubtypeDefaults.INSTANCE;

                        }

                        return ExplicitSignalsType.INSTANCE;

                    default:

                        AgeSignalsConfig asgfConfig = (AgeSignalsConfig) obj;

                        asgfConfig.getClass();

                        kotlinx.serialization.json.c json = asgfConfig.attributes;

                        // A null attributes object, a missing key or a value not of json type d
                        // leaves that argument null; for example, null attributes give
                        // AgeSignalsFeatureFlag(state, null, null).
                        kotlinx.serialization.json.b blockUnderage = json != null ? (kotlinx.serialization.json.b) json.get("blockUnderage") : null;

                        kotlinx.serialization.json.d element = blockUnderage instanceof kotlinx.serialization.json.d ? (kotlinx.serialization.json.d) blockUnderage : null;

                        Object blockUnderageValue = element != null ? JsonValues.booleanOrNull(element) : null;

                        kotlinx.serialization.json.b kctValue = json != null ? (kotlinx.serialization.json.b) json.get("minimumAge") : null;

                        kotlinx.serialization.json.d element2 = kctValue instanceof kotlinx.serialization.json.d ? (kotlinx.serialization.json.d) kctValue : null;

                        return new AgeSignalsFeatureFlag(asgfConfig.state, blockUnderageValue, element2 != null ? JsonValues.intOrNull(element2) : null);

                }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw sneakyThrow(...),
        // as the method never returns normally.
        throw (T) thrown;
    }
}
