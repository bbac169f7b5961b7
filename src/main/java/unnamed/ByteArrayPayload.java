/*
 * Serializes a payload as the parent's serialized bytes followed directly by suffix.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrayPayload extends KeyProvider2 {
	public byte[] suffix;

	static {
		ensureLoaded();
		TextUtils.indexOf("", "", 0, 0);
		Color.green(0);
		int sum = 1 + 19;
		int mod128 = sum % 128;
		int mod2 = sum % 2;
	}

	public ByteArrayPayload() {
	}

	public static void ensureLoaded() {
	}

	@Override
	public final byte[] serialize() {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byte[] bytes = null;
		try {
			// The parent's bytes go first; a null suffix throws NullPointerException, which this
			// catch does not handle.
			byteArrayOutputStream.write(super.serialize());
			byteArrayOutputStream.write(this.suffix);
			bytes = byteArrayOutputStream.toByteArray();
			byteArrayOutputStream.close();
			return bytes;
		} catch (IOException e) {
			// On an I/O failure bytes is still null, so callers receive null.
			Logger3.logError();
			return bytes;
		}
	}

	public ByteArrayPayload(int i) {
	}
}
