package unnamed;

import java.io.InputStream;

/** The stream of an image that a stream image reader reads its header and pixels from. */
public abstract class ImageSource extends InputStream {
}
