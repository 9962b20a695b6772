// Stands in for the list library's item type (renamed library name): a plain declaration.
package app.compose;

public class RequestBuilder {
}
