package config;

/** Hosts the analytics setup reports to: the debug/release stats endpoints, the utm-source lookup and the API host (and their test twins). */
public final class DomainConfig {
    public String sensorsDebugUrl;
    public String sensorsReleaseUrl;
    public String utmSourceUrl;
    public String testHost;
    public String testUtmSourceUrl;
    public String host;

    /** The stats endpoint for a build: the debug one for debug builds, the release one otherwise. */
    public String sensorsUrl(boolean debug) {
        return debug ? sensorsDebugUrl : sensorsReleaseUrl;
    }

    /** The API host; the test host when [test] is set and one is given. */
    public String apiHost(boolean test) {
        return test && testHost != null ? testHost : host;
    }
}
