package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class PhoneticAccumulator implements Consumer<String> {
  public final List<String> accumulator;
  
  /**
   * The caller's list is kept, not copied. Every accepted word adds its part after the last
   * apostrophe, as the encoder's word splitting does.
   */
  public PhoneticAccumulator(ArrayList<String> list) {
    this.accumulator = list;
  }
  
  @Override
  public final void accept(String word) {
    // The body of PhoneticEngine's lambda: the whole word when it has no apostrophe.
    String[] parts = word.split("'", -1);
    this.accumulator.add(parts[parts.length - 1]);
  }
}
