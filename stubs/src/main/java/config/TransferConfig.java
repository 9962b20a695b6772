// Stands in for the transfer library's configuration (renamed library name): a plain declaration.
package config;

public class TransferConfig {
}
