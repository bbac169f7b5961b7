package unnamed;

/**
 * What an authentication method is given to build its prompt from.
 */
public abstract class Payload {
}
