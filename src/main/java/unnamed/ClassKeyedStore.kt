/*
 * One class serving several roles chosen by kind. With the default kind it is a synchronized map
 * from work ids to ResultHolder entries. Kind 4 looks up class descriptors by fully qualified
 * name, kind 1 acts as a value pair, and kind 3 prints a pair of queues. The map methods
 * synchronize on lock and cast map to a MutableMap, so they need a kind whose map is one.
 * findClassDescriptor needs kind 4's cache and provider.
 */
package unnamed

import android.util.Pair as ObjectPair
import androidx.collection.ArrayMap as CompactMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation as LookupSource
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache as EmptyMap
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as ClassDescriptorSource
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind as SourceKind
import kotlin.reflect.jvm.internal.impl.name.FqName
import unnamed.WorkSpecSnapshot as WorkGenerationalId

/**
 * kind fixes what lock and map hold: 1 nothing, 2 an AtomicReference and CompactMap, 3 two
 * RecycleQueues of size 2, 4 a provider and the empty cache, otherwise a lock object and a
 * LinkedHashMap.
 * A RecycleQueue is CacheFileService's kind 2 (a queue whose head is its target); the class
 * finder is kotlin-reflect's JavaDescriptorResolver over the jar's JavaClass and JavaResolverCache.
 */
@Suppress("UNCHECKED_CAST")
class ClassKeyedStore {

    val kind: Int

    @JvmField
    var lock: Any? = null

    @JvmField
    var map: Any? = null

    /**
     * Kind 4: lock holds the package fragment provider used for top-level lookups, and map holds
     * the empty resolver cache consulted for source classes.
     */
    constructor(provider: PackageFragmentProvider) {
        val emptyCache = EmptyMap.EMPTY
        kind = 4
        lock = provider
        map = emptyCache
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // a pair leaves both values unset
            1 -> {
            }
            2 -> {
                lock = AtomicReference<Any?>()
                map = CompactMap<Any?, Any?>()
            }
            3 -> {
                lock = CacheFileService(2)
                map = CacheFileService(2)
            }
            else -> {
                lock = Any()
                map = LinkedHashMap<WorkGenerationalId, ResultHolder>()
            }
        }
    }

    fun containsKey2(id: WorkGenerationalId): Boolean {
        synchronized(lock!!) {
            return (map as MutableMap<WorkGenerationalId, ResultHolder>).containsKey(id)
        }
    }

    /**
     * Returns the removed holder, or null when the id was absent.
     */
    fun removeAndGet(id: WorkGenerationalId): ResultHolder? {
        synchronized(lock!!) {
            return (map as MutableMap<WorkGenerationalId, ResultHolder>).remove(id)
        }
    }

    /**
     * Matches are copied out first and removed afterwards, because removing from map while
     * iterating its entries would throw ConcurrentModificationException. Example: ids A1, A2 and
     * B1, where A1 and A2 carry workSpecId "a"; passing "a" returns two holders and leaves only
     * B1.
     */
    fun removeByWorkSpecId(workSpecId: String): List<ResultHolder> {
        synchronized(lock!!) {
            val workers = map as MutableMap<WorkGenerationalId, ResultHolder>
            val wrappers = LinkedHashMap<WorkGenerationalId, ResultHolder>()
            for (entry in workers.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    wrappers[entry.key] = entry.value
                }
            }
            for (key in wrappers.keys) {
                (map as MutableMap<WorkGenerationalId, ResultHolder>).remove(key)
            }
            // The list follows map's iteration order and is empty when nothing matched.
            return wrappers.values.toList()
        }
    }

    /**
     * Resolves in three steps. A source class with a name comes from the cache. A nested class is
     * found through its outer class's inner-class scope. Anything else comes from the first
     * package fragment of the parent package. Returns null when a step finds nothing or the
     * classifier is not a class descriptor.
     */
    fun findClassDescriptor(descriptorSource: ClassDescriptorSource): ClassDescriptor? {
        val fqName: FqName? = descriptorSource.fqName
        if (fqName != null) {
            val defaultKind: SourceKind? = descriptorSource.lightClassOriginKind

            if (defaultKind == SourceKind.SOURCE) {
                // a source class comes from the cache (kind 4 holds the empty one)
                return (map as EmptyMap).getClassResolvedFromSource(fqName)
            }
        }

        // Recursion climbs through outer classes until one resolves; a null result for an outer
        // class makes the whole lookup null.
        val outerSource = descriptorSource.outerClass
        if (outerSource != null) {
            val outerDescriptor = findClassDescriptor(outerSource)
            val scope = outerDescriptor?.unsubstitutedInnerClassesScope
            val classifier = scope?.getContributedClassifier(descriptorSource.name, LookupSource.FROM_JAVA_LOADER)
            return classifier as? ClassDescriptor
        }

        if (fqName == null) return null

        // Only the first fragment for the package is searched, so a class held in a later fragment
        // is not found.
        val fragment = (lock as PackageFragmentProvider).getPackageFragments(fqName.parent()).firstOrNull()

        return fragment?.run {
            val javaDescriptorResolver = getMemberScope()
            javaDescriptorResolver.getContributedClassifier(descriptorSource.name, LookupSource.FROM_JAVA_LOADER) as? ClassDescriptor
        }
    }

    /**
     * Creates and stores a holder on the first request, so repeated calls with an equal id return
     * the same holder.
     */
    fun getOrCreate(id: WorkGenerationalId): ResultHolder {
        synchronized(lock!!) {
            val workers = map as MutableMap<WorkGenerationalId, ResultHolder>
            return workers.getOrPut(id) { ResultHolder(id) }
        }
    }

    /**
     * Only kind 1 compares by value: it equals an android.util.Pair whose first and second equal
     * lock and map. Other kinds keep identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            1 -> {
                var result = false
                if (other is ObjectPair<*, *>) {
                    if (other.first == lock && other.second == map) {
                        result = true
                    }
                }
                result
            }
            else -> super.equals(other)
        }
    }

    /**
     * Kind 1 takes the xor of both hashes, with null counting as 0, so stores that compare equal
     * also hash alike.
     */
    override fun hashCode(): Int {
        return when (kind) {
            1 -> {
                val firstHash = lock?.hashCode() ?: 0
                firstHash xor (map?.hashCode() ?: 0)
            }
            else -> super.hashCode()
        }
    }

    /**
     * Kinds other than 1 and 3 fall back to the default identity string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "Pair{$lock $map}"
            3 -> {
                val input = lock as CacheFileService
                val output = map as CacheFileService
                "Recycler{in=$input, out=$output}"
            }
            else -> super.toString()
        }
    }
}
