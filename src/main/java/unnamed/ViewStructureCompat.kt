/*
 * Forwards calls to an Android ViewStructure and returns whatever the platform methods return.
 */
package unnamed

import android.view.ViewStructure

internal object ViewStructureCompat {
    fun addChildCount(viewStructure: ViewStructure, num: Int): Int {
        // Returns the index of the first child added, which is then passed to newChild.
        return viewStructure.addChildCount(num)
    }

    fun newChild(viewStructure: ViewStructure, i: Int): ViewStructure? {
        // Returns the child structure at that index.
        return viewStructure.newChild(i)
    }

    fun setDimens(
        viewStructure: ViewStructure,
        i: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int,
        i6: Int
    ) {
        // Arguments are passed in order: left, top, scrollX, scrollY, width, height.
        viewStructure.setDimens(i, i2, i3, i4, i5, i6)
    }

    fun setId(
        viewStructure: ViewStructure,
        i: Int,
        str: String?,
        str2: String?,
        str3: String?
    ) {
        // Arguments are the view id, then the package, type and entry names of its resource.
        viewStructure.setId(i, str, str2, str3)
    }
}
