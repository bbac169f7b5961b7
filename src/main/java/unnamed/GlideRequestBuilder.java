package unnamed;

import android.content.Context;

/**
 * Each override casts the superclass result to this class; if the superclass returns another
 * builder type, the cast throws ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends zb5 {
    @Override
    public final hs A(af6 transformation) {
        return (GlideRequestBuilder) B(transformation, true);
    }

    @Override
    public final hs D() {
        return (GlideRequestBuilder) super.D();
    }

    @Override
    public final zb5 E(ec5 options) {
        return (GlideRequestBuilder) super.E(options);
    }

    @Override
    public final zb5 F_2(hs request) {
        return (GlideRequestBuilder) super.F_2(request);
    }

    @Override
    public final zb5 H_2() {
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final zb5 K(ec5 options) {
        return (GlideRequestBuilder) super.K(options);
    }

    @Override
    public final zb5 L(Object model) {
        // L and M both go through N, whatever the declared model type.
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public final zb5 M(String model) {
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public final hs a(hs request) {
        // a reuses the F_2 superclass call, and c_4 and clone reuse H_2.
        return (GlideRequestBuilder) super.F_2(request);
    }

    @Override
    public final hs c_4() {
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.H_2();
    }

    @Override
    public final hs d(Class type) {
        return (GlideRequestBuilder) super.d(type);
    }

    @Override
    public final hs e(tr1 transition) {
        return (GlideRequestBuilder) super.e(transition);
    }

    @Override
    public final hs f(ft1 filter) {
        return (GlideRequestBuilder) super.f(filter);
    }

    @Override
    public final hs g(int size) {
        return (GlideRequestBuilder) super.g(size);
    }

    @Override
    public final hs h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final hs k() {
        // Unlike the rest, k sets the inherited flag t itself and returns this without a
        // superclass call.
        this.t = true;
        return this;
    }

    @Override
    public final hs l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final hs m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final hs n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final hs p(int size) {
        // One size fills both dimensions, so p(64) requests 64 by 64.
        return (GlideRequestBuilder) super.q(size, size);
    }

    @Override
    public final hs q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    public final hs r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final hs s(kz4 priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    public final hs v(lm4 option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public final hs w(eh4 key) {
        return (GlideRequestBuilder) super.w(key);
    }

    @Override
    public final hs x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final hs y() {
        return (GlideRequestBuilder) super.y();
    }

    /**
     * This constructor always throws NullPointerException, so usable instances come only from the
     * four-argument constructor.
     */
    public GlideRequestBuilder() {
        super(null, null, null, null);
        if (true) {
            throw null;
        }
    }

    public GlideRequestBuilder(com.bumptech.glide.a_2 glide, fc5 requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
