// Stand-in for kotlinx.coroutines' CoroutineStart (no job reaches it).
package unnamed;

public enum StartMode { DEFAULT }
