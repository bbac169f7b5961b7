package unnamed;

import com.solraren.android.internal.features.initialize.SolrarenModule;

public final class HeapTripletFlag extends LambdaBase implements lq2 {
    public static final HeapTripletFlag INSTANCE = new HeapTripletFlag(0);

    public HeapTripletFlag(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return FlagReader.read(SolrarenModule.b, "enable_heap_triplet");
    }
}
