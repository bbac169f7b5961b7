/*
 * Marker interface that adds no members to Okio's Sink.
 */
package unnamed

import okio.Sink

interface ByteSink : Sink
