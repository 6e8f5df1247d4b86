/*
 * Provides a fixed set of numeric error codes as shared AbstractError constants, each carrying
 * only its code and no HTTP context.
 */
package unnamed;

import com.veltavo.player.common.models.HTTPErrorContext;

public final class HttpErrorCode extends AbstractError {
    /**
     * Every constant passes a null context and each code appears once; the codes are not
     * contiguous, so a code missing from this list has no constant.
     */
    public static final HttpErrorCode ERROR_40003 = new HttpErrorCode(40003, null);
    public static final HttpErrorCode ERROR_40007 = new HttpErrorCode(40007, null);
    public static final HttpErrorCode ERROR_40010 = new HttpErrorCode(40010, null);
    public static final HttpErrorCode ERROR_40014 = new HttpErrorCode(40014, null);
    public static final HttpErrorCode ERROR_40015 = new HttpErrorCode(40015, null);
    public static final HttpErrorCode ERROR_40034 = new HttpErrorCode(40034, null);
    public static final HttpErrorCode ERROR_40035 = new HttpErrorCode(40035, null);
    public static final HttpErrorCode ERROR_40036 = new HttpErrorCode(40036, null);
    public static final HttpErrorCode ERROR_40037 = new HttpErrorCode(40037, null);
    public static final HttpErrorCode ERROR_40038 = new HttpErrorCode(40038, null);
    public static final HttpErrorCode ERROR_40039 = new HttpErrorCode(40039, null);
    public static final HttpErrorCode ERROR_40040 = new HttpErrorCode(40040, null);
    public static final HttpErrorCode ERROR_40041 = new HttpErrorCode(40041, null);
    public static final HttpErrorCode ERROR_40043 = new HttpErrorCode(40043, null);
    public static final HttpErrorCode ERROR_40045 = new HttpErrorCode(40045, null);

    /**
     * Public, so callers may create codes outside this list or attach an HTTPErrorContext; both
     * values go straight to AbstractError.
     */
    public HttpErrorCode(int code, HTTPErrorContext context) {
        super(code, context);
    }
}
