package unnamed

/** The receiver that an AutoDisposer's factory builds its disposable effect in. */
open class EffectScope
