/*
 * Describes one function parameter for reflection: its position, name, type, kind, annotations,
 * and whether it is vararg or optional.
 */
package unnamed

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType

interface Parameter : KAnnotatedElement {
    /**
     * 参数在方法中的位置（从0开始）。
     */
    val index: Int

    /**
     * 参数的名称。
     */
    val name: String

    /**
     * 参数的类型。
     */
    val type: KType

    /**
     * 参数种类
     */
    val kind: Kind

    /**
     * 判断参数是否是 `vararg`。
     */
    val isVararg: Boolean

    /**
     * 参数是否可选。
     */
    val isOptional: Boolean

    /**
     * Distinguishes the instance and extension receivers from value parameters.
     */
    enum class Kind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
