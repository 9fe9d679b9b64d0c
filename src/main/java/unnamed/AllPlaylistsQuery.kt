/*
 * Reads every row of the playlists table into Playlist objects, sorted by name without regard to
 * case.
 */
package unnamed

/** Every playlist by name (kind 15), on the database connection. */
class AllPlaylistsQuery(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as SQLiteConnection).prepare("SELECT id, name, createdAt, remoteId FROM playlists ORDER BY name COLLATE NOCASE")
        try {
            val playlists = ArrayList<Playlist>()
            while (statement.step()) {
                // remoteId may be NULL in SQL, so isNull is checked before getText and null is
                // stored instead.
                playlists.add(Playlist(statement.getLong(0), statement.getText(1), statement.getLong(2),
                    if (statement.isNull(3)) null else statement.getText(3)))
            }
            return playlists
        } finally {
            // In finally, so a failing step still closes the statement.
            statement.close()
        }
    }
}
