/*
 * Interface joining CallableInfo and ExtendedMarker and adding a read-only TypedConfig named
 * session.
 */
package unnamed

interface StatefulSource : CallableInfo, ExtendedMarker {
    val session: TypedConfig
}
