package unnamed

/**
 * Plain stand-in for the screen analytics SDK's task that sends a screen view with its custom
 * variables: logs them.
 */
class SendCustomVarsTask(val screenName: String?, val customVars: Array<CustomVar>) : Runnable {
    override fun run() {
        CsLog.logger.debug("Screen view: %s %s", screenName, customVars.joinToString())
    }
}
