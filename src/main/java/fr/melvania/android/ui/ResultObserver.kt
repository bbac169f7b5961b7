/*
 * Wraps a function on CashTransferResponse? as a LiveData Observer that passes each change
 * through. Equality uses the wrapped function, so wrappers around the same ResultNavigator
 * instance compare equal.
 */
package fr.melvania.android.ui

import androidx.lifecycle.Observer
import fr.melvania.android.model.CashTransferResponse
import kotlin.jvm.internal.FunctionAdapter

internal class ResultObserver(private val function: ((CashTransferResponse?) -> Unit)) : Observer<CashTransferResponse?>, FunctionAdapter {

	override fun onChanged(t: CashTransferResponse?) = function.invoke(t)

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

	override fun hashCode(): Int = function.hashCode()
}
