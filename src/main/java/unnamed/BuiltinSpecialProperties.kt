/*
 * Maps the fully qualified names of built-in properties (enum name and ordinal, collection and map
 * size, CharSequence length, map keys, values and entries) to JVM names, and derives lookups from
 * that table. Most names stay the same, but keys becomes keySet and entries becomes entrySet. The
 * derived values are computed once, in the map's insertion order.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.Name

object BuiltinSpecialProperties {
    val propertyNameMap = mapOf(
        StandardNames.FqNames._enum.child(Name.identifier("name")).toSafe() to Name.identifier("name"),
        StandardNames.FqNames._enum.child(Name.identifier("ordinal")).toSafe() to Name.identifier("ordinal"),
        StandardNames.FqNames.collection.child(Name.identifier("size")) to Name.identifier("size"),
        StandardNames.FqNames.map.child(Name.identifier("size")) to Name.identifier("size"),
        StandardNames.FqNames.charSequence.child(Name.identifier("length")).toSafe() to Name.identifier("length"),
        StandardNames.FqNames.map.child(Name.identifier("keys")) to Name.identifier("keySet"),
        StandardNames.FqNames.map.child(Name.identifier("values")) to Name.identifier("values"),
        StandardNames.FqNames.map.child(Name.identifier("entries")) to Name.identifier("entrySet")
    )

    /**
     * Groups by JVM name in first-seen order. collection.size and map.size both give "size", and
     * distinct reduces that to one entry. "keySet" maps to [keys].
     */
    val reversePropertyMap = propertyNameMap.entries
        .map { it.key.shortName() to it.value }
        .groupByTo(LinkedHashMap(), { it.second }, { it.first })
        .mapValues { it.value.distinct() }

    /**
     * Holds the eight qualified names in declaration order, because mapOf keeps insertion order.
     */
    val propertyFqNames = propertyNameMap.keys
    /**
     * The two size entries collapse into one, so the eight properties give seven short names:
     * name, ordinal, size, length, keys, values and entries.
     */
    val propertyShortNames = propertyFqNames.map { it.shortName() }.toSet()
}
