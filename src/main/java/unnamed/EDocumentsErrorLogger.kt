/*
 * Error handler lambda that logs the throwable with a fixed message about loading e-document info.
 */
package unnamed

val EDocumentsErrorLogger = { error: Throwable -> Logger.e(error, "Fail to load e-documents general infos") }
