package unnamed;

import java.io.File;

import app.errors.ReportException;

/** Converts a file to the form that its consumer takes, such as a URI. */
public interface FileConverter<T> {
    T toUri(File file) throws ReportException;
}
