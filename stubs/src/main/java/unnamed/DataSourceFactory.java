// Stand-in for media3's DataSource.Factory (renamed DataSourceFactory).
package unnamed;

public interface DataSourceFactory {
    DataSource createDataSource();
}
