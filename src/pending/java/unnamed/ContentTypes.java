/*
 * Builds eight multipart content types in the static initializer, all sharing one empty parameter
 * list, and keeps a reference only to form-data in FORM_DATA.
 */
package unnamed;

/**
 * Multipart content types; only form-data is kept.
 */
public abstract class ContentTypes {

	/**
	 * Content-Type header for form-data:
	 * `Content-Type: multipart/form-data`.
	 */
	public static final ContentType2 FORM_DATA;

	static {
		EmptyList parameters;
		// The parameter list is assigned inside the first constructor call, and every later call
		// reuses that same EmptyList instance.
		new ContentType2("multipart", "*", parameters = EmptyList.INSTANCE);
		new ContentType2("multipart", "mixed", parameters);
		new ContentType2("multipart", "alternative", parameters);
		new ContentType2("multipart", "related", parameters);
		FORM_DATA = new ContentType2("multipart", "form-data", parameters);
		new ContentType2("multipart", "signed", parameters);
		new ContentType2("multipart", "encrypted", parameters);
		new ContentType2("multipart", "byteranges", parameters);
	}
}
