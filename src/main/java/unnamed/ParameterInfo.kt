package unnamed

/** One parameter of a ConstructorInfo: its receiver or one of its value parameters. */
class ParameterInfo
