package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;

public final class PhoneticAccumulator implements Consumer<String> {
  public final List<String> accumulator;
  
  /**
   * The caller's list is kept, not copied. Every accepted word goes to PhoneticEngine.d with it.
   */
  public PhoneticAccumulator(ArrayList<String> list) {
    this.accumulator = list;
  }
  
  @Override
  public final void accept(String word) {
    PhoneticEngine.d(word, this.accumulator);
  }
}
