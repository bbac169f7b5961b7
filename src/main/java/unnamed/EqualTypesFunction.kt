package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

/**
 * Function reference to KotlinTypeChecker.equalTypes. Name, owner and signature describe the target for
 * reflection and reference equality.
 */
class EqualTypesFunction(arity: Int, boundReceiver: Any?) : FunctionReference(arity, boundReceiver), Function2<KotlinType, KotlinType, Any?> {
   override val name: String
      get() = "equalTypes"

   override fun getOwner(): KDeclarationContainer {
      return Reflection.getOrCreateKotlinClass(KotlinTypeChecker::class.java)
   }

   override fun getSignature(): String {
      return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
   }

   override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
      // receiver must be a KotlinTypeChecker, or this cast throws ClassCastException.
      return (this.receiver as KotlinTypeChecker).equalTypes(p1, p2)
   }
}
