/*
 * Receives stream values through onNext, then completion through onComplete.
 */
package app.reactive;

public interface Observer
{
    void onComplete();
    
    void onNext(final Object value);
}
