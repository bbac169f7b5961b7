/*
 * Generic adapter that turns any (T) -> Unit into a LiveData Observer. Equality and hash follow
 * the wrapped function, not the adapter.
 */
package fr.melvania.android.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun onChanged(t: T) = function.invoke(t)

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

	override fun hashCode(): Int = function.hashCode()
}
