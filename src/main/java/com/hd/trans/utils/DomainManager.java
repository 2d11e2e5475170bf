/*
 * Picks a reachable host for each of a fixed set of service domains by probing candidate hosts
 * with HEAD requests and remembering the first one that answers correctly. Callers set the scheme,
 * product id and target domains, then start a test run. startDomainTestAsyn hands one
 * DomainTestTask per target to a shared thread pool and waits on a latch before calling the
 * listener. Each task walks its domain's candidate list in order through isDomainValid2 and stores
 * the first winner in mDomainsTested, keyed by enum ordinal. getDomainUrl reads that map, and when
 * no host has been confirmed it falls back to the first candidate flagged false.
 */
package com.hd.trans.utils;

import android.util.Pair;
import android.util.SparseArray;

import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.network.HeaderInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public enum DomainManager {
    /**
     * The single shared instance, so confirmed hosts and probe timestamps persist for the life of
     * the process.
     */
    INSTANCE;

    /**
     * Each constant's ordinal is the key in both mDomains and mDomainsTested; a constant with no
     * entry in the initializer block gets null from mDomains.
     */
    public enum Domain {
        app_xunjiepdf_com,
        xunjieoss_xunjiepdf_com,
        api_shoujihuifu_com,
        user_api_hudunsoft_com,
        voice_xunjiepdf_com,
        tj_huduntech_com,
        kuaishouapi_yiyongcad_com,
        xiaomaai_nnxieli_com,
        api_xunjietupian_com;
    }

    /**
     * Called once when a test run ends, on the background thread that ran it rather than the main
     * thread.
     */
    public interface OnFinishListener{
        void onFinish();
    }

    /**
     * Built lazily on the first probe with 3-second connect and read timeouts, then reused by
     * every later probe.
     */
    private OkHttpClient client;

    // Candidate hosts per domain; the last entry is the expected x-machineid header value
    private final SparseArray<ArrayList<String>> mDomains = new SparseArray<>();
    {
        mDomains.append(Domain.app_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("app.primary-one.example", "app2.backup-one.example", "app2.backup-two.example", "20-201")));
        mDomains.append(Domain.xunjieoss_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("oss.primary-one.example", "oss2.backup-one.example", "oss2.backup-two.example", "20-201")));
        mDomains.append(Domain.api_shoujihuifu_com.ordinal(), new ArrayList<>(Arrays.asList("h5.primary-two.example","api2.backup-one.example","api2.backup-two.example","20-201")));
        mDomains.append(Domain.user_api_hudunsoft_com.ordinal(), new ArrayList<>(Arrays.asList("user.api.primary-three.example","user2.backup-one.example","user2.backup-two.example","20-201")));
        mDomains.append(Domain.voice_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList("voice.primary-one.example","voice2.backup-one.example","voice2.backup-two.example","20-201")));
        mDomains.append(Domain.tj_huduntech_com.ordinal(), new ArrayList<>(Arrays.asList("stats.primary-four.example","stats2.backup-one.example","stats2.backup-two.example","")));
        mDomains.append(Domain.kuaishouapi_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList("adapi.primary-five.example","adapi2.backup-one.example","adapi2.backup-two.example","")));
        mDomains.append(Domain.xiaomaai_nnxieli_com.ordinal(), new ArrayList<>(Arrays.asList("ai.primary-six.example","ai.backup-one.example","ai.backup-two.example","20-201")));
        mDomains.append(Domain.api_xunjietupian_com.ordinal(), new ArrayList<>(Arrays.asList("convert-api.primary-seven.example","convert-api.backup-one.example","convert-api.backup-two.example","20-201")));
    }

    /**
     * Domains probed by the next test run; setDomainTargets replaces the whole list, and each run
     * copies it before iterating.
     */
    private final ArrayList<Domain> mDomainsTarget = new ArrayList<>();
    /**
     * Confirmed base URL per domain ordinal, always flagged true; entries are only ever added, so
     * a confirmed domain is skipped by every later run.
     */
    private final ConcurrentHashMap<Integer, Pair<String, Boolean>> mDomainsTested = new ConcurrentHashMap<>();
    /**
     * Time in milliseconds of the last probe of each full base URL, used to throttle repeat probes
     * of that URL.
     */
    private final HashMap<String, Long> mDomainsUrls = new HashMap<>();

    private String productId;
    /**
     * Chooses the scheme put in front of every candidate host, both when probing and in the
     * fallback URL.
     */
    private boolean isHttps = true;

    /**
     * Probes one domain on a pool thread and counts down the shared latch when done, whether or
     * not a host passed.
     */
    public class DomainTestTask implements Runnable {
        public Domain domain;
        public CountDownLatch latch;
        public DomainTestTask(Domain domain, CountDownLatch latch){
            this.domain = domain;
            this.latch = latch;
        }
        @Override
        public void run() {
            if(!isHasDomain(domain)){
                ArrayList<String> domainlist = mDomains.get(domain.ordinal());
                // The last entry is not a host, which is why the loop below stops one short of it.
                String machineId = domainlist.get(domainlist.size()-1);
                boolean need_health = needHealth(domain.ordinal());
                // Hosts are tried in list order and the first passing one wins, so the primary
                // host is preferred over the backups.
                for(int i=0; i<domainlist.size() - 1; i++){
                    String test_domain = (isHttps? "https://" : "http://") + domainlist.get(i);
                    if(isDomainValid2(test_domain, productId, machineId, need_health)){
                        mDomainsTested.put(domain.ordinal(), new Pair<>(test_domain, true));
                        break;
                    }
                }
            }
            // Must run on every path, or latch.await in startDomainTestAsyn would never return.
            latch.countDown();
        }
    }

    DomainManager(){
    }

    private boolean isDomainValid(String domainUrl, String productId, String machineId) {
        HttpURLConnection conn = null;
        try {
            String urlStr = domainUrl + "/health";
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(30 * 1000);
            conn.setRequestMethod("HEAD");
            conn.setRequestProperty("X-Product", productId);
            conn.setRequestProperty("X-Domain", url.getHost());
            conn.connect();
            int response_code = conn.getResponseCode();
            if (machineId.isEmpty()){
                return 200 == response_code;
            }else{
                String x_machineid = conn.getHeaderField("x-machineid");
                return 200 == response_code && x_machineid != null && x_machineid.equals(machineId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return false;
    }

    /**
     * Returns true only for a 200 response; when machineId is non-empty the x-machineid header
     * must also match it, and any exception counts as a failure.
     */
    private boolean isDomainValid2(String domainUrl, String productId, String machineId, boolean need_health){
        // Skip hosts probed within the last 5 seconds
        if(mDomainsUrls.containsKey(domainUrl)){
            long last_test_tm = mDomainsUrls.get(domainUrl);
            // A URL probed at 1000 ms and asked for again at 4000 ms gives 3000 < 5000, so false
            // comes back with no request sent; at 7000 ms it is probed again.
            if((System.currentTimeMillis() - last_test_tm) < 5000){
                return false;
            }
        }
        // The timestamp is recorded before the request, so a failed probe also blocks retries of
        // the same URL for 5 seconds.
        mDomainsUrls.put(domainUrl, System.currentTimeMillis());

        // Domains for which needHealth is false get a HEAD request on the root path instead of
        // /health.
        String urlStr = need_health ? domainUrl + "/health" : domainUrl + "/";
        Request req = new Request.Builder().url(urlStr)
                .head()
                .build();

        if(client == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS);
            builder.addInterceptor(new HttpLoggingInterceptor());
            builder.addInterceptor(new HeaderInterceptor(true));
            client = builder.build();
        }

        try {
            Response resp = client.newCall(req).execute();
            int response_code = resp.code();
            if (machineId.isEmpty()){
                return 200 == response_code;
            }else{
                // With an empty default, a missing header never equals a non-empty machineId.
                String x_machineid = resp.header("x-machineid", "");
                return 200 == response_code && x_machineid != null && x_machineid.equals(machineId);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only tj_huduntech_com skips the /health endpoint.
     */
    private boolean needHealth(int domain){
        return Domain.tj_huduntech_com.ordinal() != domain;
    }

    public Pair<String, Boolean> getDomainUrl(Domain domain){
        Pair<String, Boolean> url = mDomainsTested.get(domain.ordinal());
        if (url == null){
            String domain_tar = (isHttps ? "https://" : "http://") + mDomains.get(domain.ordinal()).get(0);
            return new Pair<>(domain_tar, false);
        }
        return url;
    }

    public boolean isHasDomain(Domain domain){
        return mDomainsTested.get(domain.ordinal()) != null;
    }

    /**
     * Replaces, rather than extends, the set of domains probed by the next test run.
     */
    public void setDomainTargets(Domain...domains){
        mDomainsTarget.clear();
        Collections.addAll(mDomainsTarget, domains);
    }

    public void setHttps(boolean https) {
        isHttps = https;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    /**
     * Probes the target domains one after another on a single new thread, skipping those already
     * confirmed, then calls the listener.
     */
    @Deprecated
    public void startDomainTest(OnFinishListener listener){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Domain> domains = new ArrayList<>(mDomainsTarget);
                for(Domain d_enum : domains) {
                    if(isHasDomain(d_enum)) continue;
                    ArrayList<String> domainlist = mDomains.get(d_enum.ordinal());
                    String machineId = domainlist.get(domainlist.size()-1);
                    boolean need_health = needHealth(d_enum.ordinal());
                    for (int i=0; i<domainlist.size()-1; i++){
                        String test_domain = (isHttps ? "https://" : "http://") + domainlist.get(i);
                        if (isDomainValid2(test_domain, productId, machineId, need_health)) {
                            mDomainsTested.put(d_enum.ordinal(), new Pair<>(test_domain, true));
                            break;
                        }
                    }
                }
                if(listener != null) listener.onFinish();
            }
        }).start();
    }

    /**
     * Runs one DomainTestTask per target in parallel on the shared download pool, while a
     * coordinator thread waits for all of them before notifying the listener.
     */
    public void startDomainTestAsyn(OnFinishListener listener){
        new Thread(() -> {
            ArrayList<Domain> domains = new ArrayList<>(mDomainsTarget);
            // The count equals the number of tasks; with no targets it starts at zero and await
            // returns at once.
            CountDownLatch latch = new CountDownLatch(domains.size());
            for(Domain d_enum : domains) {
                ThreadPoolWrapper.getInstance().excuseDownloadThread(new DomainTestTask(d_enum, latch));
            }
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Reached after every task has counted down, or after an interruption, so some domains
            // may still be unconfirmed and getDomainUrl then returns the false-flagged fallback
            // for them.
            if(listener != null) listener.onFinish();
        }).start();
    }
}
