/*
 * Annotation visitor that sets the connected flag on the shared FlowState when the visited class
 * carries the repeatable-annotation container meta-annotation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

class ConnectionStateListener(val connected: FlowState) : KotlinJvmBinaryClass.AnnotationVisitor {
  override fun visitEnd() {}

  /**
   * Always returns null, so no annotation's arguments are visited; only the class id is compared.
   */
  override fun visitAnnotation(classId: ClassId2, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
    if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
      connected.connected = true
    }

    return null
  }
}
