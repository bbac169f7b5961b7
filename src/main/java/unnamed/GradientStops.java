package unnamed;

import java.util.ArrayList;

public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(final int n, final int n2) {
        this.colors = new int[] { n, n2 };
        this.positions = new float[] { 0.0f, 1.0f };
    }

    public GradientStops(final int n, final int n2, final int n3) {
        this.colors = new int[] { n, n2, n3 };
        this.positions = new float[] { 0.0f, 0.5f, 1.0f };
    }

    public GradientStops(final ArrayList<Integer> list, final ArrayList<Float> list2) {
        final int size = list.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; ++i) {
            this.colors[i] = list.get(i);
            this.positions[i] = list2.get(i);
        }
    }
}
