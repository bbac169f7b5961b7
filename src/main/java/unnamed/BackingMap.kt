package unnamed

/** The map that [MapEntrySet] is a view of: [ObservableMap], under the name it reads. */
typealias BackingMap<K, V> = ObservableMap<K, V>
