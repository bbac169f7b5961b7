/*
 * Shared marker values for select state: each symbol is a distinct object for identity checks, and
 * NULL_LAMBDA returns null for any three arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.internal.Symbol

@JvmField
val NULL_LAMBDA: Function3<*, *, *, *> = { _: Any?, _: Any?, _: Any? -> null }
@JvmField
val STATE_REGISTERED = Symbol("STATE_REG")

@JvmField
val STATE_COMPLETED = Symbol("STATE_COMPLETED")

@JvmField
val STATE_CANCELLED = Symbol("STATE_CANCELLED")

@JvmField
val NO_RESULT = Symbol("NO_RESULT")

@JvmField
val PARAM_CLAUSE_0 = Symbol("PARAM_CLAUSE_0")
