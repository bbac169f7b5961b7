/*
 * Exposes config parameters as a string map, plus a shared defaultConfig built once, when the
 * interface initializes, from DefaultParams.Builder.DEFAULT_PARAMS.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
  Map<String, String> getConfigParams();

  DefaultParams defaultConfig = createDefaultConfig();

  static DefaultParams createDefaultConfig() {
    DefaultParams.Builder builder = new DefaultParams.Builder();
    builder.params = DefaultParams.Builder.DEFAULT_PARAMS;

    return new DefaultParams(
        builder.params
    );
  }

}
