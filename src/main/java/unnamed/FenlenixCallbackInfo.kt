package unnamed

/** What the card cloud's user registration emits: the tenant account id that `RegisterUserCallback` hands on. */
typealias FenlenixCallbackInfo = String
