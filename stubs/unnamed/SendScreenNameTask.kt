package unnamed

/**
 * Plain stand-in for the screen analytics SDK's screen view task: logs the screen name.
 */
class SendScreenNameTask(val screenName: String?, val screenLoadTime: Int) : Runnable {
    override fun run() {
        CsLog.logger.debug("Screen view: %s (%d)", screenName, screenLoadTime)
    }
}
