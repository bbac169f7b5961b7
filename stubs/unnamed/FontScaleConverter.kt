// Stand-in for Compose UI's font scale converter (androidx.compose.ui.unit.fontscaling): turns sp into dp.
package unnamed

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
}
