package unnamed

/** Why a wallet call was refused, under the name that the wallet's callers give it. */
typealias ValidationErrorCode = ErrorCode
