// Stands in for the HTTP client library's interceptor type (renamed library name): a plain declaration.
package httpclient;

public interface Interceptor {
}
