package unnamed;

/** A colour's keyframes, as the animation's drop-shadow effect holds them (EventFieldReaders.header). */
public final class HeaderValue {
}
