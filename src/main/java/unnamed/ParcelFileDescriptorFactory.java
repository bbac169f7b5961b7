/*
 * Lets a file loader open files as ParcelFileDescriptor objects and close them again.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFactory implements FileDataLoader.Opener {
	@Override
	public final Class<ParcelFileDescriptor> getType() {
		return ParcelFileDescriptor.class;
	}

	@Override
	public final void close(Object object) throws IOException {
		((ParcelFileDescriptor) object).close();
	}

	@Override
	public final Object open(File file) throws FileNotFoundException {
		// 268435456 is ParcelFileDescriptor.MODE_READ_ONLY (0x10000000), so every file is opened
		// read-only.
		return ParcelFileDescriptor.open(file, 268435456);
	}
}
