/*
 * Exposes a BufferedReader as a lazy sequence of lines, reading at most one line ahead and only
 * when hasNext is asked.
 */
package unnamed

import java.io.BufferedReader

class LineReaderIterable(private val reader: BufferedReader) : Sequence<String> {

    /**
     * Every iterator shares the one reader, so lines taken by one iterator are gone for any later
     * one.
     */
    override fun iterator(): Iterator<String> {

        return object : Iterator<String> {
            private var nextValue: String? = null
            /**
             * Once readLine returns null this stays true, so the reader is not read again after
             * the end.
             */
            private var done = false

            override fun hasNext(): Boolean {
                if (nextValue == null && !done) {
                    nextValue = reader.readLine()
                    if (nextValue == null) {
                        done = true
                    }
                }
                return nextValue != null
            }

            /**
             * Calling hasNext first lets next work without a prior hasNext; clearing nextValue
             * makes the following call read a fresh line.
             */
            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val line = nextValue
                nextValue = null
                return line!!
            }
        }
    }
}
