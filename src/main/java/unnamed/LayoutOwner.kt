/*
 * Declares the contract between a layout tree and its host. The owner exposes the root node and
 * shared services such as density, focus, text input, clipboard and autofill. Nodes call it to
 * request measurement, layout or relayout, and to report that they were detached or removed. The
 * owner also builds drawing layers and takes blocks to run when changes finish applying. Services
 * typed as nullable may be absent, so callers must check them.
 */
package unnamed

internal interface LayoutOwner {
    public companion object {
        /**
         * Identifier for the root; being const, its value is inlined wherever it is used.
         */
        internal const val ROOT_ID: Int = 0
    }

    /**
     * A [AnimatedPosition.PlacementScope] that placements in this owner should use.
     */
    @Suppress("GetterSetterNames")
    val placementScope: AnimatedPosition.PlacementScope
        get() = AppConstants.run { OwnerPlacementScope(this@LayoutOwner) }

    /**
     * Converts a root-relative position into this owner's local coordinates, both given as Long.
     */
    fun convertToLocal(positionInRoot: Long): Long

    fun registerOwnerListener(listener: OwnerView.Listener)

    fun sendApplyNotifications()

    /**
     * Registers a block for the end of applying changes.
     */
    fun onEndApplyChanges(block: NoArgFunction<Unit>)

    /**
     * The owner creates each layer, handing it the draw block and a callback that invalidates the
     * parent layer.
     */
    fun createLayer(drawBlock: DrawBlock, invalidateParentLayer: LayerInvalidator): Layer

    fun onRequestRelayout(layoutNode: Attachable)

    @Suppress("GetterSetterNames")
    val accessibilityManager: AccessibilityManager?

    @get:Suppress("GetterSetterNames")
    val autofill: Autofill?

    @Suppress("GetterSetterNames")
    val autofillTree: AutofillTree

    @Suppress("GetterSetterNames")
    val clipboardManager: ClipboardManager?

    @Suppress("GetterSetterNames")
    val density: Density

    @Suppress("GetterSetterNames")
    val dragAndDropManager: DragAndDropManager

    @Suppress("GetterSetterNames")
    val focusOwner: FocusOwner

    @Suppress("GetterSetterNames")
    val fontFamilyResolver: FontFamily.FontFamilyResolver

    @Suppress("GetterSetterNames")
    val fontLoader: Font.FontLoader

    @Suppress("GetterSetterNames")
    val hapticFeedBack: HapticFeedback

    @Suppress("GetterSetterNames")
    val inputModeManager: InputModeManager

    @Suppress("GetterSetterNames")
    val layoutDirection: LayoutDirection

    fun measureAndLayout()

    fun processPendingMeasures()

    fun onRequestMeasure(
        layoutNode: Attachable,
        affectsLookahead: Boolean
    )

    fun forceRemeasure(layoutNode: Attachable, affectsLookahead: Boolean, forceDispatch: Boolean, diagnosticTraversal: Boolean)

    /**
     * Detachment and removal are reported through separate hooks.
     */
    fun onNodeDetached(layoutNode: Attachable)

    fun onNodeRemoved(layoutNode: Attachable)

    fun onLayoutChange(layoutNode: Attachable, affectsLookahead: Boolean, forceRequest: Boolean)

    fun requestFocus(): Boolean

    @Suppress("GetterSetterNames")
    val modifierLocalManager: ModifierLocalManager?

    @get:Suppress("GetterSetterNames")
    val pointerIconService: PointerIconService

    /**
     * Declared as a fun interface so a lambda can be passed where a listener is expected.
     */
    fun interface OnCommitListener {
        fun onCommit()
    }

    @Suppress("GetterSetterNames")
    val root: Attachable

    @get:Suppress("GetterSetterNames")
    val sharedDrawScope: LayoutDrawScope

    /**
     * The only mutable property in the interface, so callers can switch the display of layout
     * bounds at run time.
     */
    @Suppress("GetterSetterNames")
    var showLayoutBounds: Boolean

    @get:Suppress("GetterSetterNames")
    val snapshotObserver: SnapshotObserver

    @Suppress("GetterSetterNames")
    val softwareKeyboardController: SoftwareKeyboardController?

    @Suppress("GetterSetterNames")
    val textInputService: TextInputService

    @Suppress("GetterSetterNames")
    val textToolbar: TextToolbar

    @get:Suppress("GetterSetterNames")
    val viewConfiguration: ViewConfiguration

    @get:Suppress("GetterSetterNames")
    val windowInfo: WindowInfo
}
