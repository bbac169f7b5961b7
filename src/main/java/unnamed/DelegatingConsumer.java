/*
 * Routes each consumed value, cast to String, to a target chosen at construction: a commons-lang
 * CharSet when kind is 0, otherwise a PrintStream.
 */
package unnamed;

import java.io.PrintStream;
import java.util.function.Consumer;

import org.apache.commons.lang3.CharSet;

public final class DelegatingConsumer implements Consumer {
  public final int kind;
  public final Object target;

  public DelegatingConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    String s = (String) value;
    // Only kind 0 means CharSet; every other value, negative ones included, means PrintStream, and
    // a mismatched target throws ClassCastException.
    switch (kind) {
      case 0:
        ((CharSet) target).add(s);
        break;
      default:
        ((PrintStream) target).println(s);
        break;
    }
  }
}
