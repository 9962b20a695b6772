package disposables;

/**
 * A base interface for disposable resources.
 */
public interface Disposable {

    /**
     * Disposes the held resource.
     */
    void dispose();

}
