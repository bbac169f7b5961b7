/*
 * Tracks app start, foreground and background transitions and time spent in the foreground,
 * storing one entry per event name in a map. The collector registers itself as an observer during
 * construction, and each lifecycle callback builds an event and passes it to recordEvent.
 * recordEvent merges a repeated event into the stored one through b.
 */
package com.solraren.android.internal.core.telemetry.collector

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.k
import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent
import androidx.lifecycle.LifecycleOwner

internal class AppLifeCycleEventCollector(
  lifecycleOwner: k,
  private val currentTime: () -> Long = { System.currentTimeMillis() },
) : DefaultLifecycleObserver {

  // Set on each onStart and read by the next onStop; for example, a start at 1000 and a stop at
  // 4500 records a duration of 3500.
  private var startTimeMillis = 0L

  // Keyed by event.a, so each key holds at most one entry.
  private val events = mutableMapOf<String, AppLifeCycleEvent>()

  init {
    // Registration happens in init, so the callbacks begin as soon as the object is constructed.
    lifecycleOwner.f_3.addObserver(this)
  }

  // Events with the same name are merged into a single accumulated event.
  private fun recordEvent(event: AppLifeCycleEvent) {
    val accEvent = events[event.a]
    if (accEvent != null) {
      events[event.a] = accEvent.b(event) as AppLifeCycleEvent
    } else {
      events[event.a] = event
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    startTimeMillis = currentTime()
    recordEvent(AppLifeCycleEvent("foreground", 1))
  }

  override fun onStop(owner: LifecycleOwner) {
    val duration = currentTime() - startTimeMillis
    recordEvent(AppLifeCycleEvent("duration", duration))
    recordEvent(AppLifeCycleEvent("background", 1))
  }

  override fun onCreate(owner: LifecycleOwner) {
    recordEvent(AppLifeCycleEvent("start", 1))
  }
}
