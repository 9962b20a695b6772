// Stands in for the HTTP client's route type (renamed library name): a plain declaration.
package httpclient;

public class Route {
}
