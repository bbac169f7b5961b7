package com.veldenia.util;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {
	/**
	 * Closes the stream, if any. A failure to close is added to the pending failure when there is
	 * one, and thrown when there is none.
	 */
	public static void closeStream(Closeable stream, Exception failure) throws IOException {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException e) {
			if (failure == null) {
				throw e;
			}
			failure.addSuppressed(e);
		}
	}
}
