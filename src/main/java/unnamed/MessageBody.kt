/*
 * Body value that stores its content as the result of body.toString() at construction. toString
 * escapes that text through appendEscaped only when formatted is true. Equality and hashing use
 * formatted and text only, so extra never affects them.
 */
package unnamed

/** A body value holding its content as a string. */
class MessageBody(body: Any, val formatted: Boolean) : BodyBase() {

  val extra: MessageExtra? = null
  override val text: String = body.toString()

  override fun toString(): String {
    if (formatted) {
      val sb = StringBuilder()
      appendEscaped(sb, this.text)
      return sb.toString()
    } else {
      return this.text
    }
  }

  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      // Requires the exact same class, so an instance of any subclass is never equal to a
      // MessageBody.
      other == null || MessageBody::class.java != other.javaClass -> return false
    }

    other as MessageBody
    if (this.formatted != other.formatted) return false
    if (this.text != other.text) return false

    return true
  }

  override fun hashCode(): Int {
    var result = this.formatted.hashCode()
    // Example: formatted true gives 1231 * 31 plus the text's hash, using Boolean's hash of 1231
    // for true and 1237 for false.
    result = result * 31 + this.text.hashCode()
    return result
  }

}
