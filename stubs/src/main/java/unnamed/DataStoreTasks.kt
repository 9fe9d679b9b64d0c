// Stand-in for the DataStore and material3 pieces TaskLambda names: DataStoreImpl's update task (TaskStore, Task with
// its caller context and completion, TaskState, the transform block TaskBlock), the file read (FileSource; readStored
// hands on to the served PreferencesSerializer, StoredValues(true) is emptyPreferences, missingFileError), and
// TooltipState (InputController: finish = dismiss; InputPolicyTarget) with MutatePriority (UserInputPolicy).
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import okio.buffer
import okio.source

class TaskStore

class TaskState

class Task(@JvmField val callerContext: CoroutineContext, @JvmField val completion: CompletableDeferred<Any?>)

class TaskBlock(store: TaskStore, task: Task, state: TaskState?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("no job updates this store")
}

class FileSource(@JvmField val file: File)

suspend fun readStored(input: InputStream): Preferences = PreferencesSerializer.readFrom(input.source().buffer())

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StoredValues(empty: Boolean): Preferences = emptyPreferences()

fun missingFileError(parent: String?, cause: FileNotFoundException): Throwable =
    FileNotFoundException("The store's file in $parent cannot be read").apply { initCause(cause) }

interface InputController {
    fun finish()
}

interface InputPolicyTarget

enum class UserInputPolicy { Default, UserInput, PreventUserInput }
