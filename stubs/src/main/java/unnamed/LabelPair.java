// Stand-in for kotlin.Pair under the name LibraryScreens uses (first, second).
package unnamed;

import java.util.Objects;

public final class LabelPair {
    public final Object first;
    public final Object second;

    public LabelPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelPair && Objects.equals(first, ((LabelPair) other).first)
                && Objects.equals(second, ((LabelPair) other).second);
    }

    @Override
    public int hashCode() {
        // Objects.hash adds 961 to kotlin.Pair's hash, which is 31 * first + second.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
