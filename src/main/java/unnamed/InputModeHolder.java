package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The host view's input mode, observable by the composition. */
public final class InputModeHolder {
    public final MutableState<InputModeValue> mode;

    public InputModeHolder(InputModeValue initial) {
        mode = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
