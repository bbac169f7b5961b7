/*
 * Nested try/finally blocks restore each swapped value in reverse order, even if process throws,
 * so the swapped fields always return to their prior values.
 */
package unnamed

// Runs process() with the given saved state and holder swapped in, then restores the previous values.
class StateSwapAction(val ctx: PaymentContext, val savedState: SavedState, val holder: ContextHolder, val state: StateData) : () -> Unit {
   override fun invoke() {
      val host = ctx.host
      val oldSavedState = host.savedState
      try {
         host.savedState = savedState
         val oldHolder = ctx.holder
         val oldIds = ctx.ids
         val oldEntries = ctx.entries

         // ids and entries are null while process runs and are restored afterwards.
         ctx.ids = null
         ctx.entries = null

         try {
            ctx.holder = holder
            val oldBusy = host.busy
            try {
               // busy is forced to false during process, then set back to its earlier value.
               host.busy = false
               PaymentContext.process(ctx, state.saver, state.handler, state.serializable)
            } finally {
               host.busy = oldBusy
            }
         } finally {
            ctx.holder = oldHolder
            ctx.ids = oldIds
            ctx.entries = oldEntries
         }
      } finally {
         host.savedState = oldSavedState
      }
   }
}
