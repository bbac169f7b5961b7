package unnamed

import java.lang.reflect.Field

/** The model of one Java field, made from its reflected Field (javaFieldModelFactory). */
class JavaFieldModel(val field: Field)
