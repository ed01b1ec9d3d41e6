/*
 * Single-method interface for any source that supplies one int value.
 */
package config;

public interface ConfigValueSource {
    int getValue();
}
