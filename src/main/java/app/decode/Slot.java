// Part of the hidden-string machinery: a decoder's position in a hidden string (the strings are
// not decoded here).
package app.decode;

public final class Slot {
    public int position;
    public int index;
    public int count;
    public int shift;
    public char current;
}
