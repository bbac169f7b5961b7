/*
 * Wraps a non-null File as a decoded resource. get returns that same object, the size is a fixed
 * 1, and recycle does nothing, so nothing is released.
 */
package unnamed;

import java.io.File;

public final class FileResource implements DecodedResource {
    public final Object file;
    public FileResource(File file) {
        if (file == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.file = file;
        }
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored file, which can be a File subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
