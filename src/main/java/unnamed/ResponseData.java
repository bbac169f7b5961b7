package unnamed;

/** The result of one run that a Processor2 executed. */
public final class ResponseData {
}
