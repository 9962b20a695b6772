/*
 * Declares the contract for carrying one HTTP exchange over a connection. Request headers and a
 * sized request body go out, and response headers come back as a builder or a source. The response
 * body, the connection and cancellation are all reached through the same object.
 */
package http;

import java.io.IOException;
import java.net.ProtocolException;

import streams.RequestBodySink;
import streams.ResponseBodySource;
import streams.ResponseSource;

import httpclient.ErrorInfo;
import httpclient.HttpRequest;
import httpclient.ResponseBuilder;

public interface HttpCodec {

  void flushRequest();

  RequestBodySink createRequestBody(HttpRequest request, long bytes) throws ProtocolException;

  ResponseBodySource openResponseBody();

  void writeRequestHeaders(HttpRequest request) throws IOException;

  ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

  long reportedContentLength(ErrorInfo response);

  RouteHandle getConnection();

  void cancel();

  ResponseSource parseResponseHeaders(ErrorInfo response);

  void finishRequest();

  boolean isResponseComplete();
}
