/*
 * Subclass whose constructor passes its int straight to ProviderHolder.
 */
package security.provider;

public final class ProviderHolderImpl extends ProviderHolder {
    public ProviderHolderImpl(int i) {
        super(i);
    }
}
