// Stand-in for Compose UI's ContentType under the name AutofillHints uses: a thin subtype of NameCollection, which
// NameSet (AndroidContentType) implements.
package unnamed;

public interface AutofillHint extends NameCollection {
}
