// Stand-in for the owner of the suspend function SuspendContinuation resumes (renamed vd0; c is that function,
// unidentified).
package unnamed;

interface vd0 {
    Object c(Object argument, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
