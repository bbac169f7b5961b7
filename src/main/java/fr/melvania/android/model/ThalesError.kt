/*
 * Error tagged with a ThalesOperationStatus; toString prints the status name, the inherited
 * message and, when a cause exists, its message.
 */
package fr.melvania.android.model

class ThalesError(val type: ThalesOperationStatus, override val code: Int, override val displayableMessageRes: Int) :
    AppError(code, displayableMessageRes) {
    override fun toString(): String {
        var result = "${type.name} : $message"
        if (cause != null) {
            result += " caused by " + cause?.message
        }
        return result
    }
}
