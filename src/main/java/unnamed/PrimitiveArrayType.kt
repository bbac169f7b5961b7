package unnamed

class PrimitiveArrayType(primitive: PrimitiveType) :
    // primitive type plus the `Array` suffix
    ArrayTypeBase(primitive) {

    /**
     * A typeName of Int gives IntArray.
     */
    val arrayName = "${primitive.typeName()}Array"

    override fun name() = arrayName
}
