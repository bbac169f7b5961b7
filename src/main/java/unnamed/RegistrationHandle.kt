package unnamed

/** A registration's handle: [dispose] undoes it. */
fun interface RegistrationHandle {
    fun dispose()
}
