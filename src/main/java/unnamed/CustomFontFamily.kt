/*
 * Declares a FontCallback subclass that adds no members of its own.
 */
package unnamed

class CustomFontFamily : FontCallback()
