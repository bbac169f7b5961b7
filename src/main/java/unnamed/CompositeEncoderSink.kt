package unnamed

/**
 * Joins EncoderSink and CompositeEncoder into one type without adding members.
 */
interface CompositeEncoderSink : EncoderSink, CompositeEncoder
