package unnamed;

/** The layer of a bitmap canvas holder. */
public class BitmapInstantiable {
}
