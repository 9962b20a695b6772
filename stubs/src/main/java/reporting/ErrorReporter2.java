// Stands in for the library's close helper (renamed library name).
package reporting;

public final class ErrorReporter2 {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
