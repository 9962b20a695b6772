// Stands in for the monitoring SDK's request context (renamed library name): a plain declaration.
package request;

public class RequestContext {
}
