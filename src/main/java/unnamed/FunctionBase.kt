package unnamed

/** The base of the app's function classes, with the arity they take: Kotlin's lambda base under the name its callers use. Written from them. */
abstract class FunctionBase<out R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity)
