package unnamed;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import kotlin.jvm.functions.Function0;

public final class HeapTripletFlag extends LambdaBase implements Function0 {
    public static final HeapTripletFlag INSTANCE = new HeapTripletFlag(0);

    public HeapTripletFlag(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return FlagReader.read(SolrarenModule.b, "enable_heap_triplet");
    }
}
