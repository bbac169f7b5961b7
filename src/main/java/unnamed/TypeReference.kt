package unnamed

/** A type that an intersection of input types names (EmptyInputTypesMessage prints each). */
interface TypeReference
