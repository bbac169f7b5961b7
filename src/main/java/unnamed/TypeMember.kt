package unnamed

/** A member declared by a type whose values are T. */
interface TypeMember<T>
