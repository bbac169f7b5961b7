package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an object that holds only helpers. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface UtilityMarker {
}
