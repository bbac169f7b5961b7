package unnamed

import java.io.File
import java.io.IOException

/**
 * The screen-analytics SDK's file access for its event buckets and telemetry records.
 */
class FileExportPresenter {
    /** The log of the lines that it hands on. */
    @JvmField
    val logger = TaggedLogger("FileExportPresenter")

    /** The file's lines; none when it is absent or unreadable. */
    fun h(path: String): List<String> {
        val file = File(path)
        if (!file.exists()) {
            return emptyList()
        }
        return try {
            file.readLines()
        } catch (e: IOException) {
            emptyList()
        }
    }

    /** Makes the folder and its parents. */
    fun f(path: String) {
        File(path).mkdirs()
    }

    /** Writes the bytes to the file, after what it holds when [appendToEnd], else in its place. */
    fun j(path: String, bytes: ByteArray, appendToEnd: Boolean) {
        val file = File(path)
        if (appendToEnd) file.appendBytes(bytes) else file.writeBytes(bytes)
    }

    /** [j] under the name that the telemetry storage calls. */
    fun write(path: String, bytes: ByteArray, appendToEnd: Boolean) = j(path, bytes, appendToEnd)

    /** Deletes the file, if there. */
    fun delete(file: File) {
        file.delete()
    }

    companion object {
        /** Makes the folder and its parents. */
        @JvmStatic
        fun prepare(path: String) {
            File(path).mkdirs()
        }

        /** A bucket folder's path must be set. */
        @JvmStatic
        fun validate(path: String?) {
            require(!path.isNullOrEmpty()) { "No bucket folder" }
        }

        /** The names in the folder, or null when it is absent. */
        @JvmStatic
        fun listFiles(path: String): Array<String>? = File(path).list()

        /** The number of lines in the file; 0 when it is absent. */
        @JvmStatic
        fun countLines(file: File): Int {
            if (!file.exists()) {
                return 0
            }
            return try {
                file.useLines { it.count() }
            } catch (e: IOException) {
                0
            }
        }
    }
}
