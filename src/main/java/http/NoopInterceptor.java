/*
 * Supplies an Interceptor implementation that declares nothing beyond a public no-argument
 * constructor.
 */
package http;

import httpclient.Interceptor;

public final class NoopInterceptor implements Interceptor {

  public NoopInterceptor() {
  }
}
