package unnamed

/** The query objects under the names BelnemexApiClient gives them. */
typealias TrackStatementLambda = TrackQueries
typealias TrackIdStatementLambda = TrackDbOperation

/** Room blocks on the downloads table: kind 12 deletes every row, 13 reads every row. */
class DownloadStatementLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        if (kind.toInt() == 12) {
            DaoSql.exec(c, "DELETE FROM downloads")
            return Unit
        }
        return readDownloads(c.prepare("SELECT * FROM downloads"))
    }
}

/** The downloads rows of the given track ids; sql has one placeholder per id. */
class DownloadsByIdsStatement(private val sql: String, private val ids: List<String>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as SQLiteConnection).prepare(sql)
        ids.forEachIndexed { i, id -> statement.bindText(i + 1, id) }
        return readDownloads(statement)
    }
}

private fun readDownloads(statement: SQLiteStatement): List<Download> = try {
    val column = { name: String -> DbHelpers.getColumnIndexOrThrow(statement, name) }
    val (id, state, done, total, error, sha, updated) =
        listOf("trackId", "state", "bytesDone", "totalBytes", "error", "verifiedSha256", "updatedAt").map(column)
    val rows = ArrayList<Download>()
    while (statement.step()) {
        rows += Download(
            statement.getText(id), statement.getText(state), statement.getLong(done), statement.getLong(total),
            if (statement.isNull(error)) null else statement.getText(error),
            if (statement.isNull(sha)) null else statement.getText(sha), statement.getLong(updated),
        )
    }
    rows
} finally {
    statement.close()
}

private operator fun <T> List<T>.component6() = this[5]

private operator fun <T> List<T>.component7() = this[6]

object DownloadPlanner {
    /** The ids whose download is not DONE, in their order. */
    @JvmStatic
    fun pendingTrackIds(ids: List<*>, statusById: Map<*, *>): List<Any?> = ids.filter { statusById[it] != "DONE" }
}

/** A downloads row as TrackDownloadJob writes it (status = state, receivedBytes = bytesDone, checksum = verifiedSha256). */
fun DownloadProgress(trackId: String, status: String, receivedBytes: Long, totalBytes: Long, checksum: String? = null, error: String? = null) =
    Download(trackId, status, receivedBytes, totalBytes, error, checksum, System.currentTimeMillis())
