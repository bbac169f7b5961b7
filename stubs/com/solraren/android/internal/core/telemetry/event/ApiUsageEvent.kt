// Stand-in for the screen-analytics SDK's telemetry event: a public API's name and how often it
// was called.
package com.solraren.android.internal.core.telemetry.event

data class ApiUsageEvent(val name: String, val count: Long)
