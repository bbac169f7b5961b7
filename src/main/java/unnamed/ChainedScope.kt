/*
 * Merges several scopes into one. Each lookup asks the inner scopes in array order and
 * concatenates their answers with ScopeUtils.concat. Name sets are unions in first-seen order, and
 * a classifier lookup returns the first classifier that is not an expect class. The companion
 * builds instances: it drops Scope.Empty and flattens nested chains, and it returns no chain at
 * all when zero or one scope is left.
 */
package unnamed

class ChainedScope(val debugName: String, val scopes: Array<Scope>) : Scope {

    override fun findFunctions(name: SimpleName, location: LookupLocation): Collection<*> {
        val scopes = this.scopes
        // Zero scopes give an empty list, and one scope is returned as is without concat. With
        // more scopes the results are folded into an accumulator that starts as null.
        return when (scopes.size) {
            0 -> emptyList<Any?>()
            1 -> scopes[0].findFunctions(name, location)
            else -> {
                var result: Collection<*>? = null
                for (scope in scopes) {
                    result = ScopeUtils.concat(result, scope.findFunctions(name, location))
                }
                // If the accumulator is still null, the result is an empty set rather than the
                // empty list used for zero scopes.
                result ?: emptySet<Any?>()
            }
        }
    }

    override fun functionNames(): Set<SimpleName> {
        // LinkedHashSet drops a name repeated across scopes and keeps the order in which names
        // were first seen.
        val set = LinkedHashSet<SimpleName>()
        for (scope in scopes) {
            set.addAll(scope.functionNames())
        }
        return set
    }

    override fun findVariables(name: SimpleName, location: LookupLocation): Collection<*> {
        val scopes = this.scopes
        return when (scopes.size) {
            0 -> emptyList<Any?>()
            1 -> scopes[0].findVariables(name, location)
            else -> {
                var result: Collection<*>? = null
                for (scope in scopes) {
                    result = ScopeUtils.concat(result, scope.findVariables(name, location))
                }
                result ?: emptySet<Any?>()
            }
        }
    }

    override fun variableNames(): Set<SimpleName> {
        val set = LinkedHashSet<SimpleName>()
        for (scope in scopes) {
            set.addAll(scope.variableNames())
        }
        return set
    }

    override fun findDeclarations(
        kindFilter: KindFilter,
        nameFilter: (SimpleName) -> Boolean
    ): Collection<Declaration> {
        val scopes = this.scopes
        return when (scopes.size) {
            0 -> emptyList()
            1 -> scopes[0].findDeclarations(kindFilter, nameFilter)
            else -> {
                var result: Collection<Declaration>? = null
                for (scope in scopes) {
                    result = ScopeUtils.concat(result, scope.findDeclarations(kindFilter, nameFilter))
                }
                result ?: emptySet()
            }
        }
    }

    override fun classifierNames(): Set<SimpleName>? = ScopeNames.classifierNames(scopes.asIterable())

    /**
     * Example: scopes [A, B, C], where A finds an expect class X, B finds nothing and C finds a
     * plain Y, return Y. If C's result were also an expect class, X would be returned as the first
     * one found.
     */
    override fun findClassifier(name: SimpleName, location: LookupLocation): Classifier? {
        var fallback: Classifier? = null
        for (scope in scopes) {
            val classifier = scope.findClassifier(name, location) ?: continue
            // Prefer a classifier that is not an expect declaration; otherwise keep the first one found.
            if (classifier !is ClassDeclaration || !classifier.isExpect()) {
                return classifier
            }
            if (fallback == null) {
                fallback = classifier
            }
        }
        return fallback
    }

    override fun toString(): String = debugName

    companion object {
        fun of(scopes: Iterable<Scope>, debugName: String): Scope {
            val result = CompactList<Scope>()
            for (scope in scopes) {
                // Empty is matched by identity, so other scopes that happen to be empty are still
                // kept.
                if (scope !== Scope.Empty) {
                    if (scope is ChainedScope) {
                        // A nested chain is spliced in one level deep, and its scopes skip the
                        // Empty check. For example, of(listOf(chain(A, B), C)) holds A, B and C.
                        result.addAll(scope.scopes)
                        continue
                    }
                    result.add(scope)
                }
            }
            return fromList(debugName, result)
        }

        /**
         * With zero or one scope the debugName is dropped, because no ChainedScope is created.
         */
        fun fromList(debugName: String, scopes: CompactList<Scope>): Scope =
            when (scopes.size) {
                0 -> Scope.Empty
                1 -> scopes[0]
                else -> ChainedScope(debugName, scopes.toTypedArray())
            }
    }
}
