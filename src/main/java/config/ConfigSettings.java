/*
 * Immutable settings object that holds a fetch timeout and a minimum interval between fetches, and
 * can be created only through the nested ConfigSettingsBuilder. The builder starts from default
 * values, and both of its setters reject negative arguments with IllegalArgumentException. The
 * setters return the builder so calls can be chained before build() copies the current values.
 */
package config;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class ConfigSettings {
    private final long fetchTimeoutMillis;
    private final long minimumFetchIntervalMillis;

    private ConfigSettings(ConfigSettingsBuilder builder) {
        this.fetchTimeoutMillis = builder.fetchTimeoutMillis;
        this.minimumFetchIntervalMillis = builder.minimumFetchIntervalMillis;
    }

    public static class ConfigSettingsBuilder {
        private long fetchTimeoutMillis = 60L;
        private long minimumFetchIntervalMillis = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public ConfigSettingsBuilder() {
        }

        public ConfigSettings build() {
            // Copies the builder's values at this moment, so later setter calls on the same
            // builder do not change settings that were already built.
            return new  ConfigSettings(this);
        }

        public ConfigSettingsBuilder setFetchTimeout(long timeout) {
            // Zero is allowed and only negative values throw, in which case the builder keeps its
            // previous value.
            if (timeout < 0L) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{timeout}));
            } else {
                this.fetchTimeoutMillis = timeout;
                return this;
            }
        }

        public ConfigSettingsBuilder setMinimumFetchInterval(long interval) {
            // As with the timeout, zero is accepted and a rejected interval leaves the builder's
            // earlier value in place.
            if (interval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
            } else {
                this.minimumFetchIntervalMillis = interval;
                return this;
            }
        }
    }
}
