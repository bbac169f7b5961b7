// Stand-in for the screen-analytics SDK's app life-cycle event: a named count (foreground, background,
// start) or duration; b adds a later one of the same name.
package com.solraren.android.internal.core.telemetry.event

class AppLifeCycleEvent(val a: String, override val value: Long) : a_2() {
    override val key: String
        get() = a

    override fun b(other: a_2): a_2 = AppLifeCycleEvent(a, value + other.value)
}
