/*
 * Carries the outcome of one token request and serializes it to a JSON string with short keys.
 */
package app.config;

import org.json.JSONObject;

public class ResultReport {
    public String errorCode;

    public String token;

    public String credential;

    public String vendor;

    public int slot;

    public long elapsed;

    /**
     * Starts with empty strings and slot -1, so only the error code is meaningful until set is
     * called.
     */
    public ResultReport(String errorCode) {
        token = "";
        this.errorCode = errorCode;
        vendor = "";
        credential = "";
        slot = -1;
        elapsed = 0;
    }

    public void set(String vendor, String errorCode, String token, String credential, int slot, long elapsed) {//设定token值，和错误代码
        this.token = token;
        this.errorCode = errorCode;
        this.vendor = vendor;
        this.credential = credential;
        this.slot = slot;
        this.elapsed = elapsed;
    }

    @Override
    public String toString() {
        // Only five fields are written, and elapsed is left out. If a put fails, the exception is
        // swallowed and the keys added before it remain.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tk", token)
                    .put("vd", vendor)
                    .put("cr", credential)
                    .put("err", errorCode)
                    .put("sl", slot);
        } catch (Exception ignore) {
        }
        return jsonObject.toString();
    }
}
