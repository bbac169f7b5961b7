package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope

// The served runtime's types under the names that InvalidationScope gives them: its owner (the
// composition that schedules it, a ScheduleHandler), what it is (a recompose scope), the composer
// that its content takes, the states it read with their tokens, and the derived states' values.
typealias CompositionScheduler = ScheduleHandler
typealias Invalidatable = RecomposeScope
typealias SlotComposer = Composer
typealias ObservationSet<T> = MutableObjectIntMap<T>
typealias StateValueMap<K, V> = MutableScatterMap<K, V>
