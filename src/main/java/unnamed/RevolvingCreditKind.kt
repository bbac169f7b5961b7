package unnamed

/** The revolving credit's kind of product (`RevolvingAccountPredicate`). */
object RevolvingCreditKind
