package unnamed;

import java.util.Iterator;

/** The base of the read-only iterators: subclasses give hasNext and next. */
public abstract class BaseIterator<T> implements Iterator<T> {
}
