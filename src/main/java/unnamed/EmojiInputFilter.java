/*
 * Passes text entering a TextView through EmojiCompat once emoji data has loaded, and otherwise
 * returns it unchanged. While loading is pending, filter() registers an EmojiInitCallback. When
 * initialisation finishes, that callback reprocesses the view's whole text, but only if the view
 * and the filter still exist, the filter is still installed and the view is attached.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
   public EmojiInputFilter.EmojiInitCallback initCallback;
   public final TextView textView;

   public EmojiInputFilter(TextView textView) {
      this.textView = textView;
   }

   @Override
   public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
      TextView view = this.textView;
      // Layout-editor previews get the text back as it is, without touching EmojiCompat.
      if (view.isInEditMode()) {
         return charSequence;
      } else {
         int loadState = EmojiCompat.get().getLoadState();
         // EmojiCompat load states: 1 (succeeded) processes the text now and 2 (failed) returns it
         // unchanged, while 0 (loading) and 3 (not started) fall through to registering for
         // initialisation.
         if (loadState != 0) {
            if (loadState == 1) {
               // Returns the source unchanged when it is the view's own current text being placed
               // into an empty destination at 0..0, or when the source is null.
               if (dend == 0 && dstart == 0 && spanned.length() == 0 && charSequence == view.getText() || charSequence == null) {
                  return charSequence;
               }

               // Only source[start, end) is incoming text, and the result replaces that range, so
               // a wider source is cut first; for example, start 2 and end 5 process three
               // characters.
               if (start != 0 || end != charSequence.length()) {
                  charSequence = charSequence.subSequence(start, end);
               }

               return EmojiCompat.get().process(charSequence, 0, charSequence.length());
            }

            if (loadState != 3) {
               return charSequence;
            }
         }

         // Not loaded yet: reprocess the text once initialisation finishes
         EmojiCompat emojiCompat = EmojiCompat.get();
         // One callback is created lazily and kept in the field, so repeated calls hand the same
         // object to registerInitCallback().
         if (this.initCallback == null) {
            this.initCallback = new EmojiInputFilter.EmojiInitCallback(view, this);
         }

         emojiCompat.registerInitCallback(this.initCallback);
         return charSequence;
      }
   }

   public static final class EmojiInitCallback extends EmojiCompat.InitCallback {
      /**
       * Weak references keep this callback from holding the view or the filter reachable while it
       * waits.
       */
      public final WeakReference viewRef;
      public final WeakReference filterRef;

      public EmojiInitCallback(TextView textView, EmojiInputFilter filter) {
         this.viewRef = new WeakReference<>(textView);
         this.filterRef = new WeakReference<>(filter);
      }

      @Override
      public final void onInitialized() {
         TextView view = (TextView)this.viewRef.get();
         InputFilter filter = (InputFilter)this.filterRef.get();
         if (filter != null && view != null) {
            InputFilter[] filters = view.getFilters();
            if (filters != null) {
               int index = 0;

               // Searches the view's filters by identity; if this filter has been removed, the
               // loop returns and nothing is reprocessed.
               while(true) {
                  if (index >= filters.length) {
                     return;
                  }

                  if (filters[index] == filter) {
                     break;
                  }

                  ++index;
               }

               if (view.isAttachedToWindow()) {
                  CharSequence text = view.getText();
                  EmojiCompat emojiCompat = EmojiCompat.get();
                  int length;
                  if (text == null) {
                     length = 0;
                  } else {
                     length = text.length();
                  }

                  CharSequence processed = emojiCompat.process(text, 0, length);
                  if (text == processed) {
                     return;
                  }

                  // The selection is read before setText() and reapplied to the processed text:
                  // both ends as a range, otherwise whichever end is non-negative as a cursor.
                  int selectionStart = Selection.getSelectionStart(processed);
                  int selectionEnd = Selection.getSelectionEnd(processed);
                  view.setText(processed);
                  if (processed instanceof Spannable) {
                     Spannable spannable = (Spannable)processed;
                     if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                     } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                     } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                     }
                  }
               }

            }
         }
      }
   }
}
