/*
 * Wraps another OkHttp request body and gzip-compresses its bytes as they are written, keeping the
 * wrapped body's content type.
 */
package transfer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {

   public final RequestBody delegate;

   public GzipRequestBody(RequestBody delegate) {
      this.delegate = delegate;
   }

   @Override
   public final MediaType contentType() {
      return this.delegate.contentType();
   }

   // The compressed size is not known before writing.
   @Override
   public final long contentLength() {
      return -1L;
   }

   @Override
   public final void writeTo(BufferedSink body) throws IOException {
      // Closing the buffered GzipSink at the end of the try block flushes the remaining data and
      // writes the gzip trailer; without that, the output would be an incomplete gzip stream.
      try (BufferedSink gzipSink = Okio.buffer(new GzipSink(body))) {
         this.delegate.writeTo(gzipSink);
      }
   }
}
