package unnamed

interface ResultResolver {
    /**
     * Maps a ResolvableElement to the JavaSourceElement it resolves to.
     */
    fun resolve(value: ResolvableElement): JavaElementFactory.JavaSourceElement
}
