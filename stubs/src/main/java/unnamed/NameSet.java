// Stand-in for Compose UI's AndroidContentType: the set of autofill hint names it holds.
package unnamed;

import java.util.Set;

public final class NameSet implements AutofillHint {
    public final Set<String> items;

    public NameSet(Set<String> items) {
        this.items = items;
    }
}
