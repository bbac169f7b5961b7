// Stand-in for AndroidX core-ktx (androidx.core.view): a view group's children as a sequence.
@file:JvmName("ViewGroupKt")
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }

/** Every view under this group, depth first: each child, then the views under it. */
val ViewGroup.descendants: Sequence<View>
    get() = sequence {
        for (child in children) {
            yield(child)
            if (child is ViewGroup) yieldAll(child.descendants)
        }
    }
