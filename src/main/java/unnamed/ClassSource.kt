package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue

/**
 * Where binary classes' annotations are read from (kotlin-reflect's class annotation loader): which
 * annotation classes it hides, and the visitor that turns one annotation's arguments into constant values.
 */
abstract class ClassSource {
    /** Whether annotations of this class are left out (such as an implicit repeatable container). */
    abstract fun isHidden(classId: ClassId): Boolean

    /**
     * Reads an annotation's arguments as constant values: plain values, class literals and enum
     * entries; nested annotations and arrays are not read.
     */
    abstract class Visitor : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        abstract fun visitArgument(name: Name?, value: ConstantValue<*>)

        override fun visit(name: Name?, value: Any?) {
            val constant = ConstantValueFactory.INSTANCE.createConstantValue(value, null) ?: return
            visitArgument(name, constant)
        }

        override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
            visitArgument(name, KClassValue(value))
        }

        override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
            visitArgument(name, EnumValue(enumClassId, enumEntryName))
        }

        override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

        override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? = null
    }
}
