/*
 * Array-valued annotation argument that turns its raw values into a list of annotation arguments
 * through the shared factory.
 */
package unnamed

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.name.Name

class ArrayListConverter(
    name: Name?,
    @JvmField val values: Array<Any?>
) : AnnotationArgument(name), ArrayAnnotationArgument {

    /**
     * Each element is non-null-asserted, so a null value throws NullPointerException.
     */
    override fun e(): ArrayList<Any> {
        return ArrayList<Any>(values.size).also { result ->
            values.forEach { value ->
                result.add(AnnotationArgument.factory.create(value!!, null))
            }
        }
    }

}
