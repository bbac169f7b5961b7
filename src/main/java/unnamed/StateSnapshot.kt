package unnamed

/** The state that a `StateUpdateTask` hands to its `qi0` owner; read when the task runs. */
class StateSnapshot(var a: Any?, var g: Any?, var b: Any?)
