/*
 * Reads one JSON element from the lexer's next token, passing objects to the deep-recursive
 * reader; any token code other than 1, 0, 6 and 8 fails.
 */
package unnamed

private suspend fun DeepRecursiveScope<Unit, JsonElement>.readDeepRecursive(reader: JsonTreeReader): JsonElement {
	return when (reader.lexer.nextToken().toInt()) {
		1 -> reader.readBoolean(true)
		0 -> reader.readBoolean(false)
		6 -> reader.readObjectDeep(deepRecursion = this)
		8 -> reader.readArray()
		else -> reader.lexer.fail("Can't begin reading element, unexpected token")
	}
}
