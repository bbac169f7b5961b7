/*
 * Holds an android.view.ViewStructure and offers static setters in a nested class. Each setter
 * forwards its arguments unchanged to the ViewStructure method of the same name, for dimensions,
 * content description, text, text style and class name.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public final ViewStructure structure;

    public ViewStructureHelper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    public static final class ViewStructureSetters {
        /**
         * The arguments follow ViewStructure.setDimens order: left, top, scrollX, scrollY, width,
         * height.
         */
        public static void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
            viewStructure.setDimens(i, i2, i3, i4, i5, i6);
        }

        public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }

        /**
         * The order is text size, foreground color, background color, then style flags.
         */
        public static void setTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
            viewStructure.setTextStyle(f, i, i2, i3);
        }

        public static void setClassName(ViewStructure viewStructure, String str) {
            viewStructure.setClassName(str);
        }
    }
}
