package unnamed

/**
 * Passes K as the third type argument; node and path go through unchanged.
 */
class KeyedMapper<K, V>(
    node: MapNode,
    path: Array<MapNodeIterator>,
) : PersistentMapIterator<K, V, K>(node, path)
