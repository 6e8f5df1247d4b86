/*
 * Protocol-buffer lite message holding one string field, text_. A single DEFAULT_INSTANCE,
 * registered with GeneratedMessageLite in the static block, backs parsing, builder creation and
 * the per-operation dispatch in t.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzavb;

import java.util.Objects;

public final class ErrorPromptRequest extends GeneratedMessageLite {
    private static final ErrorPromptRequest DEFAULT_INSTANCE = new ErrorPromptRequest();
    private String text_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ErrorPromptRequest.class, DEFAULT_INSTANCE);
    }

    public static ErrorPromptRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws zzavb {
        return (ErrorPromptRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ErrorPromptRequestBuilder newBuilder() {
        return (ErrorPromptRequestBuilder) DEFAULT_INSTANCE.p();
    }

    public static ErrorPromptRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(final int n) {
        // The code is shifted down by one, so n of 1 returns the byte 1, n of 3 the message info,
        // n of 4 a new message, n of 5 a builder and n of 6 the shared default; other codes fall
        // to the default branch.
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new ErrorPromptRequest();
            }
            case 4: {
                return new ErrorPromptRequestBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getText() {
        return text_;
    }

    public final void setText(final String s) {
        // null is rejected with NullPointerException before the field is changed.
        Objects.requireNonNull(s);
        text_ = s;
    }
}
