// Part of the hidden-string machinery: a decoder's place in its key table, a pair of characters at a
// time (the strings are not decoded here).
package app.decode;

public final class Layout2 {
    public int index;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstCol;
    public int secondCol;
}
