// Stand-in for kotlinx.coroutines.Job (the job launch returns) under the name LaunchedTask.
package unnamed

class LaunchedTask(job: kotlinx.coroutines.Job) : Job(job)
