/*
 * Single-argument function, shared through INSTANCE, that maps a File to its name via getName. The
 * Kotlin null checks throw if the argument or the name is null, and a non-File argument fails the
 * cast.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileNameExtractor extends Lambda implements Function1 {
    public static final FileNameExtractor INSTANCE = new FileNameExtractor(1);

    public FileNameExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        Intrinsics.checkNotNullParameter(file, "it");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "it.name");
        return name;
    }
}
