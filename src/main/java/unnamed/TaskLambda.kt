/*
 * A single suspend lambda that runs one of three jobs, chosen by the variant byte each constructor
 * fixes. The task variant runs TaskBlock in the task's caller context joined with the current
 * context, and completes the task's completion with the success or failure. The file variant reads
 * stored values, returning an empty StoredValues(true) when the file does not exist and retrying
 * once otherwise. The input-policy variant runs a block under a 1500 ms timeout and then finishes
 * the controller unless input is being prevented.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class TaskLambda private constructor(
    private val variant: Byte,
    private val primary: Any?,
    private val secondary: Any?,
    private val context: Any?,
) : suspend () -> Any? {
    constructor(source: FileSource) : this(VARIANT_FILE_READ, null, null, source)

    constructor(store: TaskStore, task: Task) : this(VARIANT_TASK, null, store, task)

    constructor(
        controller: InputController,
        target: InputPolicyTarget,
        policy: UserInputPolicy,
    ) : this(VARIANT_INPUT_POLICY, controller, target, policy)

    override suspend fun invoke(): Any? { return when (variant) {
        VARIANT_TASK -> {
            val store = secondary as TaskStore
            val task = context as Task
            val result = runCatching {
                // In the context sum, elements from the current coroutineContext override
                // same-keyed ones from callerContext.
                withContext(task.callerContext + coroutineContext, TaskBlock(store, task, null, null))
            }
            // runCatching also captures cancellation, so the completion always receives an
            // outcome; the lambda returns completeWith's Boolean.
            task.completion.completeWith(result)
        }

        VARIANT_FILE_READ -> {
            val source = context as FileSource
            try {
                FileInputStream(source.file).use { readStored(it) }
            } catch (e: FileNotFoundException) {
                // A missing file means nothing was stored yet.
                if (!source.file.exists()) {
                    return StoredValues(true)
                }
                // The file exists but opening it failed, so the open is tried exactly once more.
                try {
                    FileInputStream(source.file).use { readStored(it) }
                } catch (retryError: Exception) {
                    throw if (retryError is FileNotFoundException) {
                        // A second not-found error is rethrown as missingFileError naming the
                        // parent directory; any other error propagates unchanged.
                        missingFileError(source.file.parent, retryError)
                    } else {
                        retryError
                    }
                }
            }
        }

        else -> {
            val policy = context as UserInputPolicy
            val target = secondary as InputPolicyTarget
            val controller = primary as InputController
            try {
                // On timeout withTimeout throws, but the finally block still runs.
                withTimeout(1500L, ExecuteBlock(target, null, 17))
            } finally {
                // The controller is finished after success, timeout or failure alike, except under
                // PreventUserInput.
                if (policy != UserInputPolicy.PreventUserInput) {
                    controller.finish()
                }
            }
            Unit
        }
    } }

    private companion object {
        /**
         * Any byte other than these first two falls into the input-policy branch.
         */
        const val VARIANT_TASK: Byte = 0
        const val VARIANT_FILE_READ: Byte = 1
        const val VARIANT_INPUT_POLICY: Byte = 2
    }
}
