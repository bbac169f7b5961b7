// Stand-in for an ML Kit class under its short name (k54), not carried: a type that the instance
// store's component declares that it needs.
package unnamed;

public final class k54 {
}
