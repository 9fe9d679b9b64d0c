package unnamed

import com.belnemex.app.data.local.BelnemexDatabase

/** The media library tree car, watch and assistant browsers see: TypedHolder's kind 8 role on the database. */
class LibraryTree(database: BelnemexDatabase) : TypedHolder(database)
