/*
 * Holds ten long values as five start/duration pairs for DNS, connect, SSL, first byte and
 * download, all fixed at construction. equals, hashCode and toString each use all ten fields in
 * the same declaration order.
 */
package app.timing;

public final class ResourceTiming {
   
   public final long dnsStart;
   public final long dnsDuration;
   public final long connectStart;
   public final long connectDuration;
   public final long sslStart;
   public final long sslDuration;
   public final long firstByteStart;
   public final long firstByteDuration;
   public final long downloadStart;
   public final long downloadDuration;

   /**
    * Parameters named with Time fill the Duration fields. Arguments are positional longs, so
    * swapping a start and a duration still compiles but yields a different, unequal object.
    */
   public ResourceTiming(long dnsStart, long dnsTime, long connectStart, long connectTime, 
         long sslStart, long sslTime, long firstByteStart, long firstByteTime, long downloadStart, long downloadTime) {
      this.dnsStart = dnsStart;
      this.dnsDuration = dnsTime;
      this.connectStart = connectStart;
      this.connectDuration = connectTime;
      this.sslStart = sslStart;
      this.sslDuration = sslTime;
      this.firstByteStart = firstByteStart;
      this.firstByteDuration = firstByteTime;
      this.downloadStart = downloadStart;
      this.downloadDuration = downloadTime;
   }

   /**
    * Prints every field as name=value in declaration order, for example ResourceTiming(dnsStart=0,
    * dnsDuration=5, ...).
    */
   public String toString() {
      return "ResourceTiming(dnsStart=" + this.dnsStart + ", dnsDuration=" + this.dnsDuration +
         ", connectStart=" + this.connectStart + ", connectDuration=" + this.connectDuration +
         ", sslStart=" + this.sslStart + ", sslDuration=" + this.sslDuration + 
         ", firstByteStart=" + this.firstByteStart + ", firstByteDuration=" + this.firstByteDuration + 
         ", downloadStart=" + this.downloadStart + ", downloadDuration=" + this.downloadDuration + ')';
   }

   /**
    * Folds each field's Long.hashCode into a running times-31 accumulator, letting int overflow
    * wrap. For example, first fields 1 and 2 give 1*31+2 = 33 before the rest are mixed in.
    */
   public int hashCode() {
      int result = Long.hashCode(this.dnsStart);
      result = result * 31 + Long.hashCode(this.dnsDuration);
      result = result * 31 + Long.hashCode(this.connectStart);
      result = result * 31 + Long.hashCode(this.connectDuration);
      result = result * 31 + Long.hashCode(this.sslStart);
      result = result * 31 + Long.hashCode(this.sslDuration);
      result = result * 31 + Long.hashCode(this.firstByteStart);
      result = result * 31 + Long.hashCode(this.firstByteDuration);
      result = result * 31 + Long.hashCode(this.downloadStart);
      result = result * 31 + Long.hashCode(this.downloadDuration);
      return result;
   }

   /**
    * Compares all ten fields with == and returns false at the first mismatch. Because it checks
    * exactly the fields hashCode uses, equal objects always hash alike.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceTiming)) {
         return false;
      } else {
         ResourceTiming that = (ResourceTiming)other;
         if (this.dnsStart != that.dnsStart) {
            return false;
         } else if (this.dnsDuration != that.dnsDuration) {
            return false;
         } else if (this.connectStart != that.connectStart) {
            return false;
         } else if (this.connectDuration != that.connectDuration) {
            return false;
         } else if (this.sslStart != that.sslStart) {
            return false;
         } else if (this.sslDuration != that.sslDuration) {
            return false;
         } else if (this.firstByteStart != that.firstByteStart) {
            return false;
         } else if (this.firstByteDuration != that.firstByteDuration) {
            return false;
         } else if (this.downloadStart != that.downloadStart) {
            return false;
         } else {
            return this.downloadDuration == that.downloadDuration;
         }
      }
   }
}
