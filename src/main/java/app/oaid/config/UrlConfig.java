/*
 * Holds the analytics service and OCPC endpoints, each as a production and a test address;
 * fetchOaidCert hands the service and OCPC pairs to the tracker builder.
 */
package app.oaid.config;

public class UrlConfig {
    public String utmSourceUrl = "https://ocpc.example/common/get_utm_source";
    public String utmSourceTestUrl = "http://ocpc-test.example/common/get_utm_source";
    public String serviceTestUrl = "https://stats.example/sa?project=my_project";
    public String serviceUrl = "https://stats.example/sa?project=app_project";
    public String ocpcTestUrl = "https://ocpc-test.example";
    public String ocpcUrl = "https://ocpc.example";
}
