/*
 * A fixed okhttp response body whose content type string, length and source are set once in the
 * constructor and returned unchanged. The content type string is parsed again on each contentType
 * call.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamResponseBody extends ResponseBody {
  public final String contentTypeString;
  public final long contentLength;
  public final BufferedSource source;

  public StreamResponseBody(final String contentTypeString, final long contentLength, final BufferedSource source) {
    this.contentTypeString = contentTypeString;
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override
  public final long contentLength() {
    return this.contentLength;
  }

  @Override
  public final MediaType contentType() {
    // Returns null both when no type string was given and when MediaType.get rejects it with
    // IllegalArgumentException, so a malformed header yields no media type rather than an
    // exception.
    String contentTypeString = this.contentTypeString;
    if (contentTypeString != null) {
      try {
        return MediaType.get(contentTypeString);
      } catch (IllegalArgumentException ignored) {
      }
    }

    return null;
  }

  @Override
  public final BufferedSource source() {
    return this.source;
  }
}
