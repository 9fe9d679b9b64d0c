// Stand-in for kotlin.Unit as the renamed code names it (also ff4): the one "no value" result.
package unnamed;

public interface Unit {
    Unit INSTANCE = ff4.a;
}
