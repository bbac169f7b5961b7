package unnamed;

import fr.melvania.android.R;

/**
 * WelvivikKeypadView's attributes, as obtainStyledAttributes takes them (ids ascending): index 0
 * the passcode icon, 1 its colour, 2 its background colour, 3 the empty icon, 4 whether the title
 * shows, 5 the description, 6 the title, 7 the passcode length, 8 whether it hides when complete.
 */
public final class KeypadStyleable {
    public static final int[] attrs = {
            R.attr.keypadPasscodeIcon,
            R.attr.keypadPasscodeColor,
            R.attr.keypadPasscodeColorBg,
            R.attr.keypadPasscodeIconEmpty,
            R.attr.keypadTitleVisible,
            R.attr.keypadDescriptionTitle,
            R.attr.keypadTitle,
            R.attr.keypadPasscodeLength,
            R.attr.keypadHideOnComplete,
    };

    private KeypadStyleable() {
    }
}
