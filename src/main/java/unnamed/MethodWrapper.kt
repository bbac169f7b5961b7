package unnamed

import java.lang.reflect.Method

/** A reflected method, as MethodWrapperCtor makes one from it. */
class MethodWrapper(val method: Method)
