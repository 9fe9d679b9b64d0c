/*
 * Downloads the update APK into a temporary file under the controller's temp directory and returns
 * it only once it matches the advertised size and SHA-256. The body is copied in 64 KiB chunks,
 * with a cancellation check before each read and a progress report on the main thread whenever the
 * whole percent changes. Any exception, cancellation included, deletes the partial file and is
 * rethrown.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class DownloadApkLambda(
    private val controller: UpdateController,
    private val update: UpdateInfo,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        controller.tempDir.mkdirs()
        // The version goes into the file name prefix; createTempFile adds a unique suffix, so
        // repeated downloads never overwrite each other.
        val file = File.createTempFile("belnemex-${update.version}-", ".apk", controller.tempDir)
        try {
            controller.client.downloadApk().use { response ->
                if (!response.isSuccessful) {
                    throw Failure("El servidor no pudo entregar el APK.")
                }
                response.body.source().inputStream().use { input ->
                    BufferedOutputStream(FileOutputStream(file), 8192).use { output ->
                        val buffer = ByteArray(65536)
                        var total = 0L
                        // Starting at -1 means the first chunk always reports, even when it rounds
                        // to 0%.
                        var lastPercent = -1
                        while (true) {
                            // Cancellation throws here and is caught below, so a cancelled
                            // download leaves no file behind.
                            scope.coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            val copied = total + read
                            // The size is checked before the write, so the file never grows past
                            // update.size.
                            if (copied > update.size) {
                                throw Failure("El APK cambió. Busca actualizaciones de nuevo.")
                            }
                            output.write(buffer, 0, read)
                            // The Long math avoids overflow on large files; for example, 65536 of
                            // 2,000,000 bytes gives 6553600 / 2000000 = 3%.
                            val percent = ((100L * copied) / update.size).toInt()
                            if (percent != lastPercent) {
                                // Progress is reported on the main thread.
                                withContext(Dispatchers.Main, ProgressUpdate(controller, percent, null, 0))
                                lastPercent = percent
                            }
                            total = copied
                        }
                    }
                }
            }
            // The loop only rejects excess bytes, so this length check is what catches a truncated
            // body.
            if (file.length() != update.size || !sha256Matches(file, update.sha256)) {
                throw Failure("La verificación SHA-256 falló. Vuelve a buscar y descargar la actualización.")
            }
            return file
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }
}
