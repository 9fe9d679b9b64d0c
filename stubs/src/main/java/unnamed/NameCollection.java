// Stand-in for Compose UI's ContentType (autofill hints) as an interface NameSet implements.
package unnamed;

public interface NameCollection {
}
