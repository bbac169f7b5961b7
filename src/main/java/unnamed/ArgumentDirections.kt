package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigation's NavDirections as some actions implement them: a() the action id, b() its arguments. */
interface ArgumentDirections : NavDirections {
    fun a(): Int

    fun b(): Bundle

    override fun getActionId(): Int = a()

    override fun getArguments(): Bundle = b()
}
