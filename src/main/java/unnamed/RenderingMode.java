/*
 * Rendering policies that decide, from SDK level, emulator flag and a hardware layer reference
 * count, whether to use software rendering.
 */
package unnamed;

public enum RenderingMode {
    AUTOMATIC {
        @Override
        public final boolean useSoftwareRendering(int sdkInt, boolean isEmulator, int bridgeHardwareLayerRefs) {
            // Checks run in order: SDK 27 on an emulator gives true, SDK 29 with 5 references
            // gives true, SDK 26 off-emulator with 4 references gives false, and SDK 25 or lower
            // is always true.
            if (sdkInt < 28 && isEmulator) {
                return true;
            }
            if (bridgeHardwareLayerRefs > 4) {
                return true;
            }
            if (sdkInt <= 25) {
                return true;
            }
            return false;
        }
    },
    HARDWARE {
        @Override
        public final boolean useSoftwareRendering(int sdkInt, boolean isEmulator, int bridgeHardwareLayerRefs) {
            return false;
        }
    },
    SOFTWARE {
        @Override
        public final boolean useSoftwareRendering(int sdkInt, boolean isEmulator, int bridgeHardwareLayerRefs) {
            return true;
        }
    };

    public abstract boolean useSoftwareRendering(int sdkInt, boolean isEmulator, int bridgeHardwareLayerRefs);
}
