package unnamed

/** A node of the project's JSON tree: an object, or a primitive ([BodyBase]). */
abstract class JsonElement
