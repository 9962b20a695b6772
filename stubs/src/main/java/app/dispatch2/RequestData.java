// Stands in for the HTTP client's request type (renamed library name): a plain declaration.
package app.dispatch2;

public class RequestData {
}
