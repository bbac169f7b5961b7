package unnamed

import io.reactivex.ObservableEmitter

/** Hears the wallet's card creation on behalf of the stream that waits for it and its view model. */
class CardCreationListener(val emitter: ObservableEmitter<*>, val presenter: DigitalCardViewModel)
