package unnamed

/** A body value, read as its text (`MessageBody`). */
abstract class BodyBase : JsonElement() {
    abstract val text: String
}
