/*
 * Gives access to a connection's route, its cancellation and release, and failure reporting for a
 * request.
 */
package http;

import app.dispatch2.RequestData;

import java.io.IOException;

import httpclient.Route;

public interface RouteHandle {
  Route getRoute();

  void cancel();

  void release();

  void reportFailure(RequestData target, IOException error);
}
