/*
 * Keeps a pending key/value pair and an operations list in which each entry is an opcode followed
 * by its arguments; CURRENT_INSTANCE is a ThreadLocal slot for an instance. flushPending runs only
 * in state 4 or 5. It appends either opcode 4 with key, value and null, or opcode 9 with null. It
 * then clears the pending pair. From state 5 it also appends 0 and false and moves to 6; from
 * state 4 it moves to 3.
 */
package unnamed;

import java.util.ArrayList;

public final class CompilerState {
   public static final ThreadLocal<CompilerState> CURRENT_INSTANCE = new ThreadLocal<>();
   public EventWrapper2 wrapper;
   public int count;
   public final ArrayList<CompilerItem> pendingItems = new ArrayList<>();
   public NoOpHolder.NoOpCallback pendingKey;
   public CompilerValue pendingValue;
   public int state;
   public final ArrayList<Object> operations = new ArrayList<>();
   public DefaultResolvers.Resolver resolver = DefaultResolvers.DEFAULT;
   public NoOpHolder.NoOpCallback callback = NoOpHolder.NO_OP;

   public final void checkState(int expected) {
      Analytics.check("Unexpected compiler state", this.state == expected);
   }

   public final void flushPending() {
      int current = this.state;
      Analytics.check("Unexpected compiler state", current == 4 || current == 5);

      NoOpHolder.NoOpCallback key = this.pendingKey;
      ArrayList<Object> ops = this.operations;
      if (key != null) {
         CompilerValue value = this.pendingValue;
         // Throws NullPointerException when a key is pending but no value is set.
         value.getClass();
         ops.add(4);
         ops.add(key);
         ops.add(value);
         ops.add((Object)null);
      } else {
         ops.add(9);
         ops.add((Object)null);
      }

      this.pendingKey = null;
      this.pendingValue = null;
      if (this.state == 5) {
         ops.add(0);
         ops.add(false);
         this.state = 6;
      } else {
         this.state = 3;
      }
   }
}
