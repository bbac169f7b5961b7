package unnamed;

import android.content.res.TypedArray;

/**
 * Checks on styled attributes that a view reads; an instance is also a view animator's listener
 * (TintStateHolder.setListener), told when the animation starts and ends.
 */
public class ContactMerger {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }


    /** Throws when the attribute at index has no value in the set or the style. */
    public static void checkAttribute(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /** Closes the closeable; a close failure after an earlier failure is added to that one. */
    public static void closeSafely(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
        } else {
            try {
                closeable.close();
            } catch (Throwable closeException) {
                addSuppressedSafely(cause, closeException);
            }
        }
    }

    public static void addSuppressedSafely(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** The deadline card's date, as the bindings set it (ContactMerger.kt holds the same). */
    public static void setDeadline(fr.melvania.android.ui.components.DeadlineCard view, java.time.LocalDateTime time) {
        view.setDateTime(time);
    }

    // The consent SDK's theme merge: a server theme's value stays, and one that it leaves empty is
    // taken from the mobile (UC) defaults. A null target is left as it is.

    public static String pickValue(String value, String defaultValue) {
        return StringUtils4.isNullOrEmpty(value) ? defaultValue : value;
    }

    public static void mergeFont(FontProperty font, FontProperty defaults) {
        if (font == null || defaults == null) return;
        font.fontSize = pickValue(font.fontSize, defaults.fontSize);
        font.fontName = pickValue(font.fontName, defaults.fontName);
        font.fontFamily = pickValue(font.fontFamily, defaults.fontFamily);
        if (font.fontStyle == -1) font.fontStyle = defaults.fontStyle;
    }

    public static void mergeText(TextStyle text, TextStyle defaults) {
        if (text == null || defaults == null) return;
        text.text = pickValue(text.text, defaults.text);
        text.textColor = pickValue(text.textColor, defaults.textColor);
        text.textAlignment = pickValue(text.textAlignment, defaults.textAlignment);
        mergeFont(text.font, defaults.font);
    }

    public static void mergeTextColor(TextStyle text, TextStyle defaults) {
        if (text == null || defaults == null) return;
        text.textColor = pickValue(text.textColor, defaults.textColor);
    }

    public static void mergeButton(ButtonStyle button, ButtonStyle defaults) {
        if (button == null || defaults == null) return;
        button.text = pickValue(button.text, defaults.text);
        button.textColor = pickValue(button.textColor, defaults.textColor);
        button.backgroundColor = pickValue(button.backgroundColor, defaults.backgroundColor);
        button.borderColor = pickValue(button.borderColor, defaults.borderColor);
        button.borderWidth = pickValue(button.borderWidth, defaults.borderWidth);
        button.borderRadius = pickValue(button.borderRadius, defaults.borderRadius);
        mergeFont(button.font, defaults.font);
    }

    public static void mergeLink(LinkStyle link, LinkStyle defaults) {
        if (link == null || defaults == null) return;
        mergeText(link.text, defaults.text);
        link.url = pickValue(link.url, defaults.url);
    }

    /** mergeLink, then the global link colour, when one is set, colours the link's text. */
    public static LinkStyle mergeLinkWithGlobal(LinkStyle link, LinkStyle defaults, GlobalUiProperty global) {
        LinkStyle merged = link != null ? link : defaults;
        mergeLink(merged, defaults);
        if (merged != null && global != null && !StringUtils4.isNullOrEmpty(global.linkContentColor)) {
            merged.text.textColor = global.linkContentColor;
        }
        return merged;
    }

    public static void mergeCloseButton(CloseButtonProperty closeButton, CloseButtonProperty defaults) {
        if (closeButton == null || defaults == null) return;
        closeButton.text = pickValue(closeButton.text, defaults.text);
        closeButton.textColor = pickValue(closeButton.textColor, defaults.textColor);
        closeButton.showText = pickValue(closeButton.showText, defaults.showText);
        closeButton.showCloseButton = pickValue(closeButton.showCloseButton, defaults.showCloseButton);
        closeButton.closeButtonColor = pickValue(closeButton.closeButtonColor, defaults.closeButtonColor);
        mergeButton(closeButton.properties, defaults.properties);
    }

    public static void mergeLogo(LogoVisibility logo, LogoVisibility defaults) {
        if (logo == null || defaults == null) return;
        logo.show = pickValue(logo.show, defaults.show);
    }

    public static void mergeSearchBar(SearchBarProperty searchBar, SearchBarProperty defaults) {
        if (searchBar == null || defaults == null) return;
        searchBar.placeholder = pickValue(searchBar.placeholder, defaults.placeholder);
        searchBar.textColor = pickValue(searchBar.textColor, defaults.textColor);
        searchBar.placeholderTextColor = pickValue(searchBar.placeholderTextColor, defaults.placeholderTextColor);
        searchBar.iconColor = pickValue(searchBar.iconColor, defaults.iconColor);
        searchBar.backgroundColor = pickValue(searchBar.backgroundColor, defaults.backgroundColor);
        searchBar.borderColor = pickValue(searchBar.borderColor, defaults.borderColor);
        searchBar.borderWidth = pickValue(searchBar.borderWidth, defaults.borderWidth);
        searchBar.borderRadius = pickValue(searchBar.borderRadius, defaults.borderRadius);
    }

    /** The age gate prompt's text, when it gives one, replaces the stored theme's; the style stays. */
    public static void mergePromptText(TextStyle text, TextStyle prompt) {
        if (text == null || prompt == null) return;
        text.text = pickValue(prompt.text, text.text);
    }

    public static void mergePromptButton(ButtonStyle button, ButtonStyle prompt) {
        if (button == null || prompt == null) return;
        button.text = pickValue(prompt.text, button.text);
    }
}
