package unnamed

/**
 * Three phases, with INITIAL first in declaration and ordinal order.
 */
enum class ReceiverPhase { INITIAL, RECEIVER, OTHER }
