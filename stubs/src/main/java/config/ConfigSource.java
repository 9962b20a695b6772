// Stands in for the library's configuration source (renamed library name): a plain declaration.
package config;

public interface ConfigSource {
}
