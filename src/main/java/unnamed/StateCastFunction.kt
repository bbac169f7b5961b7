package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

object StateCastFunction : (CoroutineContext.Element?) -> ExecutorCoroutineDispatcher? {
	override fun invoke(state: CoroutineContext.Element?): ExecutorCoroutineDispatcher? {
		// A null state or one that is not an ExecutorCoroutineDispatcher gives null instead of throwing.
		return state as? ExecutorCoroutineDispatcher
	}

}
