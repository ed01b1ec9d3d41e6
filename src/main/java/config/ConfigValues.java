/*
 * Interface for reading one configuration value as an int, long, double, string or boolean.
 */
package config;

public interface ConfigValues {
    int getIntValue();

    long getLongValue();

    double getDoubleValue();

    String getStringValue();

    boolean getBooleanValue();
}
