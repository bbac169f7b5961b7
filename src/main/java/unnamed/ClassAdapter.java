/*
 * Fixes MemoCache's two type parameters to FontCallback and NetworkableRequest and passes the
 * given class straight to its constructor.
 */
package unnamed;

public final class ClassAdapter extends MemoCache<FontCallback, NetworkableRequest> {
   public ClassAdapter(Class paramClass) {
      super(paramClass);
   }
}
