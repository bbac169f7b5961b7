package unnamed

/** The registered [br2] listeners ([h]), read and replaced under the lock [c]. */
object cw5 {
    @JvmField
    val c = Any()

    @JvmField
    var h: List<br2> = emptyList()
}
