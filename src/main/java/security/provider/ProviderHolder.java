/*
 * Holds a java.security.Provider in a public field that starts out null.
 */
package security.provider;

import java.security.Provider;

public class ProviderHolder {

    public Provider provider = null;

    public ProviderHolder(int i) {
    }
}
