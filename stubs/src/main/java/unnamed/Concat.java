// Stand-in for R8-outlined string concatenations under the name Concat.
package unnamed;

public final class Concat {
    private Concat() {
    }

    public static String of2(String first, String second) {
        return first + second;
    }

    public static String of5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
