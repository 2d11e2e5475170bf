/*
 * An immutable pair of an enabled flag and a timeout in milliseconds, compared by value in equals
 * and hashCode.
 */
package app.config;

public final class TimeoutConfig {
    public final boolean enabled;

    public final long timeoutMillis;

    public TimeoutConfig(boolean enable, long timeout) {
        this.enabled = enable;
        this.timeoutMillis = timeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof TimeoutConfig) {
            TimeoutConfig other = (TimeoutConfig) obj;
            if (this.enabled != other.enabled)
                return false;
            else
                return this.timeoutMillis == other.timeoutMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timeout into an int by XORing its high and low halves, then adds 31
        // times the flag. For example, (true, 3300000) gives 31 + 3300000 = 3300031.
        int result = enabled ? 1 : 0;
        result = 31 * result + (int) (timeoutMillis ^ (timeoutMillis >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Config(enable=" + enabled + ", timeout=" + timeoutMillis + ")";
    }
}
