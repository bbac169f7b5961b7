package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Function reference to ae4.equalTypes. Name, owner and signature describe the target for
 * reflection and reference equality.
 */
class EqualTypesFunction(arity: Int, boundReceiver: Any?) : FunctionReference(arity, boundReceiver), Function2<ok3, ok3, Boolean> {
   override val name: String
      get() = "equalTypes"

   override fun getOwner(): KDeclarationContainer {
      return Reflection.getOrCreateKotlinClass(ae4::class.java)
   }

   override fun getSignature(): String {
      return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
   }

   override fun invoke(p1: ok3, p2: ok3): Boolean {
      // receiver must be an ae4, or this cast throws ClassCastException.
      return (this.receiver as ae4).equalTypes(p1, p2)
   }
}
