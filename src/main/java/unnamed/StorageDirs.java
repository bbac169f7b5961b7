package unnamed;

import java.io.File;

/** Where the screen-analytics SDK keeps a directory of its files: under the application's files directory. */
public final class StorageDirs {
    private StorageDirs() {
    }

    public static String rootFor(String directory) {
        return SdkFacade.application == null ? directory : new File(SdkFacade.application.getFilesDir(), directory).getPath();
    }
}
