// Stand-in for the screen-analytics SDK's configuration repository: the project's configuration, once fetched.
package unnamed;

public class ConfigRepository {
    public SdkConfig.Root config;
}
