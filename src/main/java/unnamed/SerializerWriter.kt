package unnamed

public fun <T> encodeTo(json: vb3, output: kd3, serializer: hh3<T>, value: T) {
    // Encoding always starts in OBJ mode, with one empty slot per mode.
    val mode = n87.OBJ
    val encoders: Array<qc3?> = arrayOfNulls(n87.values().size)
    val composer: mi0 = if (json.a.e) xi0(output, json) else mi0(output)
    x06(composer, json, mode, encoders).o(serializer, value)
}
