package transfer;

import wy.d0_2;
import wy.o0_2;

/**
 * Wraps another request body and writes its content through a wrapping sink.
 */
public final class GzipRequestBody extends o0_2 {

   public final o0_2 delegate;

   public GzipRequestBody(o0_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final d0_2 contentType() {
      return this.delegate.contentType();
   }

   // The compressed size is not known before writing.
   @Override
   public final long contentLength() {
      return -1L;
   }

   @Override
   public final void writeTo(mz.h_2 body) {
      mz.v_2 gzipSink = mz.b_2.b(new mz.n_2((mz.v_2) body));
      this.delegate.writeTo(gzipSink);
      gzipSink.close();
   }
}
