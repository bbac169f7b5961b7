// Stand-in for the screen-analytics SDK's project configuration: the session replay's quality levels
// (the primary one on Wi-Fi, the secondary one on other networks).
package unnamed;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static class Root {
        public ProjectConfigurations projectConfigurations;
    }

    public static class ProjectConfigurations {
        public ProjectConfiguration projectConfiguration;
    }

    public static class ProjectConfiguration {
        public SessionReplay sessionReplay;
    }

    public static class SessionReplay {
        public String primaryQualityLevel;
        public String secondaryQualityLevel;
    }
}
