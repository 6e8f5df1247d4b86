/*
 * Adapts a Date type adapter to java.sql.Timestamp: reads go through the delegate and are
 * rewrapped by epoch milliseconds, while writes pass the Timestamp straight to the delegate.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapterBase {

	public static final DateAdapterFactory INSTANCE = new DateAdapterFactory();
	public final TypeAdapterBase delegate;

	public TimestampAdapter(TypeAdapterBase delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read( JsonInput jsonReader )
		throws MalformedJsonException, MalformedURLException, UnknownHostException {
		Date date = (Date) delegate.read(jsonReader);
		// A null date from the delegate stays null instead of becoming a Timestamp.
		return date != null ? new Timestamp(date.getTime()) : null;
	}

	@Override
	public void write(JsonOutput jsonWriter, Object obj) throws IOException {
		delegate.write(jsonWriter, (Timestamp) obj);
	}
}
