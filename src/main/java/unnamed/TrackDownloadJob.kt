/*
 * Downloads one track into local storage from the paired server, inside a WorkManager worker, and
 * records its state in the download table. It looks up the track, skips the network when the
 * target file already has the track's size, and otherwise streams into a temp file that survives
 * between attempts so a later run can resume with an HTTP Range request. The temp file is checked
 * for length and SHA-256, then renamed to the target and marked DONE. Along the way the download
 * row is re-read as a cancellation signal, and IOExceptions become retries with a QUEUED state
 * until the attempt limit.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.belnemex.app.data.download.DownloadWorker
import okhttp3.Request
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

class TrackDownloadJob(private val worker: DownloadWorker) {
    suspend fun run(): ListenableWorker.Result {
        val app = Editor.get(worker.applicationContext)
        val database = app.database
        // Without a trackId there is nothing to record, so the work fails without touching the
        // database.
        val trackId = worker.inputData.getString("trackId") ?: return ListenableWorker.Result.failure()
        val downloadDao = database.downloadDao
        val track = database.trackDao.findTrackById(trackId)
        // A track missing from the database also loses its download row, so nothing stays queued
        // for it.
        if (track == null) {
            downloadDao.delete(trackId)
            return ListenableWorker.Result.failure()
        }
        val targetFile = app.storage.targetFile(track)
        val tempFile = app.storage.tempFile(track)
        // Completeness here is judged by size only; the stored track checksum is written without
        // rehashing the file.
        if (targetFile.exists() && targetFile.length() == track.size) {
            downloadDao.updateProgress(
                DownloadProgress(
                    trackId = trackId,
                    status = "DONE",
                    receivedBytes = track.size,
                    totalBytes = track.size,
                    checksum = track.checksum
                )
            )
            return ListenableWorker.Result.success()
        }
        // A null URL means no server is paired, and fail records the message for this track.
        val apiUrl = app.api.serverState.buildApiUrl("/api/v1/tracks/$trackId/download")
            ?: return worker.fail(database, trackId, "La app no está emparejada con un servidor.")
        try {
            // Resume from the partial file unless it is larger than the track itself
            var startOffset = if (tempFile.exists()) tempFile.length() else 0L
            // Example: a 1200-byte temp file for a 1000-byte track is deleted and the download
            // restarts at 0.
            if (startOffset > track.size) {
                tempFile.delete()
                startOffset = 0L
            }
            // Publishes the resume point before the request, so progress starts from the bytes
            // already on disk.
            downloadDao.updateBytes(trackId, startOffset, track.size)
            val request = Request.Builder().url(apiUrl)
            if (startOffset > 0L) {
                request.header("Range", "bytes=$startOffset-")
                // With the checksum as entity tag, the server answers 206 only when its copy
                // matches; otherwise it sends 200 with the full body.
                request.header("If-Range", "\"${track.checksum}\"")
            }
            app.httpClient.newCall(request.build()).await().use { response ->
                when (val code = response.code) {
                    // A full body must not be appended, so resetting the offset makes the stream
                    // below truncate the temp file.
                    200 -> startOffset = 0L

                    206 -> {}

                    401 -> return worker.fail(
                        database,
                        trackId,
                        "El servidor rechazó la sesión. Vuelve a emparejar la app."
                    )

                    404, 410 -> return worker.fail(
                        database,
                        trackId,
                        "La canción ya no está disponible en el servidor."
                    )

                    // The offset is not satisfiable, so the partial file is dropped and the next
                    // attempt starts from 0.
                    416 -> {
                        tempFile.delete()
                        return ListenableWorker.Result.retry()
                    }

                    else -> throw IOException("HTTP $code")
                }
                // Append only when resuming after a 206; for example, an offset of 400 adds bytes
                // after the existing 400.
                BufferedOutputStream(FileOutputStream(tempFile, startOffset > 0L), 65536).use { output ->
                    val input = response.body.byteStream()
                    val buffer = ByteArray(65536)
                    var received = startOffset
                    // Starting at 0 makes the first chunk always report.
                    var lastReport = 0L
                    while (true) {
                        // Checked per chunk; the thrown IOException reaches the catch, which
                        // returns failure because the worker is stopped.
                        if (worker.isStopped) {
                            throw IOException("Descarga detenida")
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        val now = System.currentTimeMillis()
                        // Report progress at most every 300 ms
                        if (now - lastReport > 300L) {
                            downloadDao.updateBytes(trackId, received, track.size)
                            worker.setProgress(workDataOf("done" to received, "total" to track.size))
                            lastReport = now
                        }
                    }
                }
            }
            // Example: 800 of 1000 bytes throws, and the retry resumes at 800.
            if (tempFile.length() != track.size) {
                throw IOException("Copia incompleta (" + tempFile.length() + " de " + track.size + " bytes)")
            }
            val checksum = sha256(tempFile)
            if (checksum != track.checksum) {
                tempFile.delete()
                return worker.fail(
                    database,
                    trackId,
                    "La copia no coincide con el original (SHA-256 distinto). Se descartó."
                )
            }
            // A deleted download row means it was cancelled, so the verified temp file is
            // discarded instead of saved.
            if (worker.isStopped || downloadDao.findByTrackId(trackId) == null) {
                tempFile.delete()
                return ListenableWorker.Result.failure()
            }
            if (!tempFile.renameTo(targetFile)) {
                throw IOException("No se pudo guardar el archivo")
            }
            val coverUrl = track.coverUrl
            if (coverUrl != null) {
                worker.downloadCover(coverUrl)
            }
            // The download may have been removed while the file was being saved
            if (downloadDao.findByTrackId(trackId) == null) {
                targetFile.delete()
                return ListenableWorker.Result.failure()
            }
            downloadDao.updateProgress(
                DownloadProgress(
                    trackId = trackId,
                    status = "DONE",
                    receivedBytes = track.size,
                    totalBytes = track.size,
                    checksum = checksum
                )
            )
            return ListenableWorker.Result.success()
        } catch (e: IOException) {
            // Stopped or cancelled work ends without writing an error state.
            if (worker.isStopped || downloadDao.findByTrackId(trackId) == null) {
                return ListenableWorker.Result.failure()
            }
            // runAttemptCount starts at 0, so this gives up on the sixth run.
            if (worker.runAttemptCount >= 5) {
                return worker.fail(database, trackId, "No se pudo descargar: ${e.message}")
            }
            // Storing the temp file's length keeps the shown progress at the point the next
            // attempt will resume from.
            downloadDao.updateProgress(
                DownloadProgress(
                    trackId = trackId,
                    status = "QUEUED",
                    receivedBytes = tempFile.length(),
                    totalBytes = track.size,
                    error = "Reintentando: ${e.message}"
                )
            )
            return ListenableWorker.Result.retry()
        }
    }
}
