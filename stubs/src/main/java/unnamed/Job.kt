// Stand-in for kotlinx.coroutines.Job under the name Job: the real job, wrapped by delegation.
package unnamed

@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
open class Job(job: kotlinx.coroutines.Job) : kotlinx.coroutines.Job by job
