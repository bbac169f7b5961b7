package unnamed;

/** An animation's owner, which InvalidateOnUpdateListener redraws through (written from that caller). */
public interface RedrawTarget {
}
