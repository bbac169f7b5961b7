package unnamed

import javax.inject.Provider

/**
 * A provider that Kotlin callers read as its value and Java ones through get().
 */
interface Provider2<T> : BaseProvider, Provider<T> {
    val value: T
        get() = get()
}
