package unnamed

/** The text field that the input method's cursor updates are for (EditorCursorHelper). */
interface InputMethodHost
