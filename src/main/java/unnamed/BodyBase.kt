package unnamed

/** A body value, read as its text (`MessageBody`). */
abstract class BodyBase {
    abstract val text: String
}
