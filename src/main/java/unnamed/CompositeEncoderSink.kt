package unnamed

/**
 * Joins EncoderSink and FieldWriter into one type without adding members.
 */
interface CompositeEncoderSink : EncoderSink, FieldWriter
