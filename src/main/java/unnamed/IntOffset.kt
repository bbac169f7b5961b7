package unnamed

/** An offset in whole pixels, x in the high and y in the low 32 bits of [packedValue] (see [IntPairs]). */
@JvmInline
value class IntOffset(val packedValue: Long) {
    constructor(x: Int, y: Int) : this(IntPairs.of(x, y))

    val x: Int
        get() = (packedValue shr 32).toInt()

    val y: Int
        get() = packedValue.toInt()

    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)

    operator fun minus(other: IntOffset): IntOffset = IntOffset(x - other.x, y - other.y)
}

/** A size in whole pixels, the width in the high and the height in the low 32 bits. */
@JvmInline
value class IntSize(val packedValue: Long) {
    constructor(width: Int, height: Int) : this(IntPairs.sizeOf(width, height))

    val width: Int
        get() = (packedValue shr 32).toInt()

    val height: Int
        get() = packedValue.toInt()
}

/** A rectangle in floats: [FloatRect]. */
typealias RectF2 = FloatRect
