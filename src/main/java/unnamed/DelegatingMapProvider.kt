/*
 * Implements MapSource by forwarding each of its members to delegate.
 */
package unnamed

class DelegatingMapProvider(private val delegate: MapSource, private val onInvalidated: () -> Unit) : MapSource by delegate
