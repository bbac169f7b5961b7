/*
 * Error type carrying a message; a second constructor takes a nullable message and an Int.
 */
package unnamed

class ValidationError : Error {
    constructor(message: String) : super(message) {
    }

    constructor(message: String?, marker: Int) : super(message) {
    }

}
