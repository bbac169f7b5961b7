/*
 * On each invoke, builds a new ResultList by resolving every item of the source group against the
 * stored context, in getItems order.
 */
package unnamed;

public final class MappedListProvider implements NoArgFunction {
   public final ItemGroup source;
   public final Source context;

   public MappedListProvider(ItemGroup source, Source context) {
      this.source = source;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      ResultList results = new ResultList<>();
      for (Item item : this.source.getItems()) {
         results.add(item.resolve(this.context));
      }
      return results;
   }
}
