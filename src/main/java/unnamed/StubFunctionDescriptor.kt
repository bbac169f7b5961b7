/*
 * A descriptor whose overrides ignore their arguments and return this same instance instead of a
 * new copy. Constructor arguments are passed to cu5 unchanged. C0_2 and v route through Q0_2, and
 * H0 and the z0 builder also end in this, so every copy path yields the same object. Beyond that,
 * it ignores overridden descriptors, reports that it is not suspend, and answers every J lookup
 * with null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class StubFunctionDescriptor(
    containingDeclaration: zi1?,
    original: bu5?,
    annotations: fh?,
    name: ca4?,
    kind: d10.a_2?,
    source: px5?
) : cu5(containingDeclaration, original, annotations, name, kind, source) {
    /**
     * Overridden descriptors are discarded, so none are recorded.
     */
    override fun s0(overriddenDescriptors: Collection<d10>) {}

    /**
     * Every key gives null, whatever V is.
     */
    override fun <V> J(key: b10.a_2<V>?): V? {
        return null
    }

    /**
     * The new owner, modality, visibility and kind are ignored, and no copy is made.
     */
    override fun Q0_2(
        newOwner: zi1,
        modality: o54?,
        visibility: pl1,
        kind: d10.a_2
    ): bu5 {
        return this
    }

    override fun isSuspend(): Boolean {
        return false
    }

    /**
     * Name, annotations, source and the other arguments have no effect, because the result is
     * this.
     */
    override fun H0(
        kind: d10.a_2,
        newOwner: zi1,
        original: rr2?,
        source: px5?,
        annotations: fh,
        name: ca4?
    ): ur2 {
        return this
    }

    override fun C0_2(
        newOwner: zi1,
        modality: o54?,
        visibility: pl1,
        kind: d10.a_2
    ): rr2 {
        // The result of Q0_2 is dropped; with the Q0_2 shown, the call leaves the descriptor
        // unchanged.
        Q0_2(newOwner, modality, visibility, kind)
        return this
    }

    override fun v(
        newOwner: zi1,
        modality: o54?,
        visibility: pl1,
        kind: d10.a_2
    ): d10 {
        Q0_2(newOwner, modality, visibility, kind)
        return this
    }

    // Every builder step is ignored; building always yields this descriptor
    override fun z0(): rr2.a_2<bu5> {
        // Each z0 call creates a new builder object, but all of them return the same descriptor.
        return object : rr2.a_2<bu5> {
            override fun build(): rr2 {
                // The qualified this is needed because a plain this here refers to the builder.
                return this@StubFunctionDescriptor
            }

            override fun c(value: Boolean?): rr2.a_2<bu5> {
                return this
            }

            override fun e(): rr2.a_2<bu5> {
                return this
            }

            override fun a(kind: d10.a_2): rr2.a_2<bu5> {
                return this
            }

            override fun o(owner: zi1): rr2.a_2<bu5> {
                return this
            }

            override fun f(receiver: e65?): rr2.a_2<bu5> {
                return this
            }

            override fun h(): rr2.a_2<bu5> {
                return this
            }

            override fun j(): rr2.a_2<bu5> {
                return this
            }

            override fun b(parameters: List<*>?): rr2.a_2<bu5> {
                return this
            }

            override fun p(name: ca4): rr2.a_2<bu5> {
                return this
            }

            override fun i(additionalAnnotations: fh): rr2.a_2<bu5> {
                return this
            }

            override fun l(): rr2.a_2<bu5> {
                return this
            }

            override fun m(type: KotlinType): rr2.a_2<bu5> {
                return this
            }

            override fun g(substitution: CallableSubstitution): rr2.a_2<bu5> {
                return this
            }

            override fun d(visibility: tn1): rr2.a_2<bu5> {
                return this
            }

            override fun k(modality: o54): rr2.a_2<bu5> {
                return this
            }

            override fun q(value: oa0?): rr2.a_2<bu5> {
                return this
            }

            override fun n(): rr2.a_2<bu5> {
                return this
            }

            override fun r(): rr2.a_2<bu5> {
                return this
            }
        }
    }
}
