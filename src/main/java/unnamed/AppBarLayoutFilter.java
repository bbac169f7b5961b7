/*
 * Kotlin one-argument lambda singleton that returns a boxed Boolean telling whether its argument
 * is an AppBarLayout; a null argument gives false.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutFilter extends kotlin.jvm.internal.Lambda implements UnaryFunction {
    public static final AppBarLayoutFilter INSTANCE = new AppBarLayoutFilter(1);

    public AppBarLayoutFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof AppBarLayout);
    }
}
