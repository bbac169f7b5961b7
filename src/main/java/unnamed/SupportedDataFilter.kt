package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

internal object SupportedDataFilter : Lambda<Boolean>(1), UnaryFunction<CallableMemberDescriptor, Boolean> {
    /**
     * Only functions whose JVM signature has its value parameters erased in Java pass. All other
     * member kinds are rejected.
     */
    override fun invoke(it: CallableMemberDescriptor): Boolean = when (it) {
        is FunctionDescriptor ->
            MethodSignatureMappingKt.computeJvmSignature(it) in signatures.getERASED_VALUE_PARAMETERS_SIGNATURES()
        else -> false
    }
}

/** kotlin-reflect's special generic signatures (its companion, which Java code reaches as a static field). */
private val signatures: SpecialGenericSignatures.Companion = SpecialGenericSignatures.Companion
