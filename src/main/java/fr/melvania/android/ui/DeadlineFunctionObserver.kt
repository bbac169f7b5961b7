/*
 * Adapts DeadlineSelectionHandler into a LiveData Observer that passes each value to it unchanged.
 * equals and hashCode follow the wrapped handler, so adapters around one handler compare equal.
 */
package fr.melvania.android.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import unnamed.DeadlineSelectionHandler

internal class DeadlineFunctionObserver(private val function: DeadlineSelectionHandler) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(t: Any?) {
		function.invoke(t)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

	override fun hashCode(): Int = function.hashCode()
}
