/*
 * Loading view model holding the enrolment service and a Boolean LiveState that StateFlowFactory
 * creates with the value false. stateFlow reads the lazy value during construction, so the state
 * exists from creation.
 */
package unnamed

import fr.melvania.android.services.enrolment.EnrolmentService
import javax.inject.Inject

class EnrolmentViewModel2 @Inject constructor(
    val enrolmentService: EnrolmentService
) : LoadingViewModel() {

    val stateHolder = lazy(StateFlowFactory::invoke)

    val stateFlow: LiveState<Boolean> = stateHolder.value

    object StateFlowFactory : NoArgFunction<LiveState<Boolean>> {
        override fun invoke(): LiveState<Boolean> {
            val value = LiveState(false)
            return value
        }
    }
}
