// Stand-in for a library class known here only under a renamed or obfuscated name (no real class of
// this name is served): only the members the built files call.
package assembly;

import app.holder.Dependency;
import providers.ValueProvider;

public class AssembledService {
    public final ValueProvider[] providers;
    public final ServiceModule first;
    public final ServiceModule second;
    public final Dependency dependency;

    public AssembledService(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d,
            ServiceModule first, ServiceModule second, Dependency dependency) {
        this.providers = new ValueProvider[] {a, b, c, d};
        this.first = first;
        this.second = second;
        this.dependency = dependency;
    }
}
