// Stand-in for kotlin.collections.ArrayDeque under the name ArrayQueue.
package unnamed;

public final class ArrayQueue extends java.util.ArrayDeque<Object> {
}
