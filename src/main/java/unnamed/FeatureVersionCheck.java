/*
 * Two-argument lambda that looks up a feature by name in a FeatureConfig.Section and returns a
 * Boolean: null when no feature has that name, otherwise true only when the feature is enabled and
 * 4.29.0 compares greater than or equal to its version under SemanticVersion.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureVersionCheck extends kotlin.jvm.internal.Lambda implements TwoArgFunction {
    public final EventHub deviceInfo;

    public FeatureVersionCheck(EventHub eventHub) {
        super(2);
        this.deviceInfo = eventHub;
    }

    @Override
    public final Object invoke(Object receiver, Object featureName) {
        FeatureConfig.Section section = (FeatureConfig.Section) receiver;
        String name = (String) featureName;
        Intrinsics.checkNotNullParameter(section, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator iterator = section.features.iterator();
        Boolean result;
        Object element;
        // Linear search that stops at the first feature whose name equals the argument; when the
        // iterator runs out, element is set to null so the lookup reports no match.
        do {
            boolean hasNext = iterator.hasNext();
            result = null;
            if (!hasNext) {
                element = null;
                break;
            }
            element = iterator.next();
        } while (!Intrinsics.areEqual(((FeatureConfig.Feature) element).name, name));
        FeatureConfig.Feature feature = (FeatureConfig.Feature) element;
        if (feature != null) {
            // The build information is only passed to Intrinsics.checkNotNullExpressionValue and takes no part in the result.
            Intrinsics.checkNotNullExpressionValue(this.deviceInfo.deviceInfo.buildInformation, "deviceInfo.buildInformation");
            SemanticVersion semanticVersion = new SemanticVersion(feature.version);
            result = new SemanticVersion("4.29.0").compareTo(semanticVersion) >= 0 && feature.enabled;
        }
        return result;
    }
}
