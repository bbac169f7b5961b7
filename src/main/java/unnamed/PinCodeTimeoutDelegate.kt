package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The seconds that the PIN screen still shows the code: the countdown's delegated property. */
class PinCodeTimeoutDelegate(@JvmField var value: Int) : ReadWriteProperty<Any?, Int> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        this.value = value
    }
}
