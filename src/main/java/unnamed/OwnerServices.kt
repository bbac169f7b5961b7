package unnamed

/*
 * The services that a layout tree's owner ([LayoutOwner]) hands its nodes, as Compose UI's owner
 * declares them. Written from LayoutOwner: nothing of the project reads their members, so each is
 * the type alone; the ones that the project already holds under another name are joined to it.
 */

/** The layout direction of a tree: [HorizontalDirection]. */
typealias LayoutDirection = HorizontalDirection

/** The owner's input mode, touch or keyboard: the host view's [InputModeHolder]. */
typealias InputModeManager = InputModeHolder

/** Observes the snapshot reads of measure, layout and draw: the served runtime's observer. */
typealias SnapshotObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Screen density, in pixels per dp, and the user's font scale. */
interface Density

/** The platform's accessibility state as the owner reads it. */
interface AccessibilityManager

/** Autofill requests of the tree's fields. */
interface Autofill

/** The fields that take part in autofill. */
interface AutofillTree

/** The system clipboard. */
interface ClipboardManager

/** Starts drags and hands drops to the tree's drop targets. */
interface DragAndDropManager

/** Haptic feedback of the host view. */
interface HapticFeedback

/** Modifier locals that changed, to be told to their readers. */
interface ModifierLocalManager

/** The pointer icon that the tree asks for. */
interface PointerIconService

/** The draw scope that the tree's nodes share while they draw. */
interface LayoutDrawScope

/** Shows and hides the software keyboard. */
interface SoftwareKeyboardController

/** The platform's text input session. */
interface TextInputService

/** The floating toolbar of a text selection. */
interface TextToolbar

/** Touch slop, timeouts and the like. */
interface ViewConfiguration

/** Whether the window has focus, and its size. */
interface WindowInfo

/** A family of fonts, and the resolver that loads them. */
interface FontFamily {
    interface FontFamilyResolver
}

/** A font, and the loader that reads it. */
interface Font {
    interface FontLoader
}
