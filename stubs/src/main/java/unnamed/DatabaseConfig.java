// Stand-in for Room's DatabaseConfiguration (renamed): the fields the SQLite connection manager (BelnemexApiClient's Room role) reads.
package unnamed;

import android.content.Context;

import java.util.List;

public class DatabaseConfig {
    public Context context;
    public String name;
    public List<Object> callbacks;
    public Factory openHelperFactory;
    public JournalMode journalMode;

    /** SupportSQLiteOpenHelper.Factory. */
    public interface Factory {
        OpenHelper create(OpenHelperConfig config);
    }

    /** SupportSQLiteOpenHelper. */
    public interface OpenHelper {
        void setWriteAheadLoggingEnabled(boolean enabled);
    }
}
