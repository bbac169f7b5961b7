package unnamed

/** Compose UI's alignment line: a position that a layout reports to its parent, by line kind. */
abstract class AlignmentLine

/** A horizontal line, such as a text baseline: its position is vertical. */
class HorizontalAlignmentLine : AlignmentLine()
