package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigation's NavDirections under the short name that some actions implement: a() the action id, b() its arguments. */
interface gb4 : NavDirections {
    fun a(): Int

    fun b(): Bundle

    override fun getActionId(): Int = a()

    override fun getArguments(): Bundle = b()
}
