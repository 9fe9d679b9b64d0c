// Stand-in for media3's ProgressiveMediaSource.Factory (renamed MediaSourceFactory): the data source factory each item is opened through.
package unnamed;

public final class MediaSourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public MediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
