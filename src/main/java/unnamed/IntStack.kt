/*
 * Growable stack of ints backed by an array that starts at capacity 10 and doubles whenever it
 * fills.
 */
package unnamed

internal class IntStack {
    private var elements = IntArray(10)
    
    private var size = 0
    
    // Returns the top element without removing it.
    fun peekOrDefault(defaultValue: Int): Int {
        return if (size > 0) elements[size - 1] else defaultValue
    }
    
    fun pop(): Int {
        // On an empty stack, indexing at -1 throws ArrayIndexOutOfBoundsException.
        return elements[--size]
    }
    
    fun push(value: Int) {
        if (size >= elements.size) {
            // For example, the 11th push copies the elements into an array of capacity 20.
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size++] = value
    }
}
