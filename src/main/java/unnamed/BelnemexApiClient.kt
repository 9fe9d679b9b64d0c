/*
 * Acts as one holder class whose six untyped fields mean different things depending on which
 * constructor built the instance, and whose methods cast those fields back to the types their own
 * constructor stored. The HTTP constructor sets up a shared client, an update-host client, a
 * long-wait copy of the shared client and the JSON media type, which the request methods use
 * together with apiUrl, apiErrorFrom and fetchWithFallback. The download constructor stores the
 * application, database, storage, settings, server config and a mutex for the scheduling and
 * removal methods. The timeline methods work on a queue, period keys and a period-to-timeline map,
 * and loadPublicSuffixList uses the latch and asset name from the byte constructor. Calling a
 * method on an instance from a different constructor fails at the first cast.
 */
package unnamed

import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.view.Surface
import com.belnemex.app.BelnemexApp
import com.belnemex.app.data.download.DownloadWorker
import com.belnemex.app.data.local.BelnemexDatabase
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The fields are shared by the different roles that the constructors set up;
 * each constructor decides what every field holds.
 */
class BelnemexApiClient {
    /**
     * The only read-only field; it holds the shared HTTP client, the application, an executor, a
     * flag, a list, the database config or the first value of whichever constructor ran.
     */
    @Suppress("MUST_BE_INITIALIZED_OR_BE_ABSTRACT") // every constructor sets it; the Room one then throws
    @JvmField
    val httpClient: Any?

    @JvmField
    var configStore: Any? = null

    /**
     * Holds the update host base URL in the HTTP role, the suffix-list asset name in the byte
     * role, the scheduling mutex in the download role, and a period key for updateTimelines.
     */
    @JvmField
    var updateBaseUrl: Any? = null

    /**
     * In the HTTP role this is the update-host client; in the download role the file storage; in
     * the timeline role the period-to-timeline map that updateTimelines replaces; after
     * loadPublicSuffixList it holds the suffix block.
     */
    @JvmField
    var updateClient: Any? = null

    /**
     * In the HTTP role this is the long-wait client; in the download role the settings repository;
     * in the timeline role a period key; after loadPublicSuffixList it holds the exceptions block.
     */
    @JvmField
    var longPollClient: Any? = null

    /**
     * In the HTTP role this is the parsed JSON media type; in the download role the server config
     * store; in the database role the open helper; in the timeline role a period key.
     */
    @JvmField
    var jsonMediaType: Any? = null

    /**
     * Building through a driver stores the config, wraps this instance in a callback adapter, and
     * then ends in DriverNotSupportedError, so it never returns an instance.
     */
    constructor(config: DatabaseConfig, driver: SqlDriver, connectionHook: ConnectionHook) {
        httpClient = config
        configStore = NoOpOpenDelegate(-1, "", "")
        val callbacks = config.callbacks
        updateClient = callbacks
        val listener = CallbackLambda(this, 21.toByte())
        CollectionsHelper.plusElement(CallbackAdapter(listener), callbacks)
        throw DriverNotSupportedError(0)
    }

    /**
     * Database role: configStore keeps the open delegate that createMasterTable reads,
     * jsonMediaType keeps the helper, and longPollClient keeps the connection pool built on it. A
     * missing factory is reported through ErrorHelper.illegalState before any helper is created.
     */
    constructor(config: DatabaseConfig, openDelegate: OpenDelegate, connectionHook: ConnectionHook) {
        val factory = config.openHelperFactory
        val name = config.name
        httpClient = config
        configStore = openDelegate
        updateClient = config.callbacks
        if (factory == null) {
            ErrorHelper.illegalState("SQLiteManager was constructed with both null driver and open helper factory!")
        }
        val context = config.context
        val version = openDelegate.version
        val callback = OpenHelperCallback(this, version)
        // The delegate's version goes into the helper callback, so the helper sees the version the
        // delegate declares.
        val helper = factory.create(OpenHelperConfig(context, name, callback, false, false))
        jsonMediaType = helper
        val driver = SupportSqliteDriver()
        driver.openHelper = helper
        // Without a database name the connection pool works in memory
        val fileName = name ?: ":memory:"
        longPollClient = ConnectionPoolHolder(driver, fileName, connectionHook)
        // Write-ahead logging is enabled only for JournalMode.WRITE_AHEAD_LOGGING; every other
        // journal mode turns it off.
        helper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING)
    }

    constructor(kind: Byte) {
        // Kind 7 gives the session defaults: standard command groups, default player commands and
        // button preferences, an empty layout and empty extras. Any other kind sets up the
        // suffix-list loader state.
        when (kind.toInt()) {
            7 -> {
                httpClient = SessionCommandSet.DEFAULT.with(SessionCommandGroups.STANDARD)
                configStore = PlayerCommandSet.DEFAULT
                updateClient = ButtonPreferenceSet.DEFAULT
                longPollClient = ImmutableArraySeq.EMPTY
                jsonMediaType = Bundle.EMPTY
                updateBaseUrl = null
            }
            else -> {
                httpClient = AtomicBoolean(false)
                // Starts at one and is counted down in loadPublicSuffixList's finally block, so
                // anything waiting on it is released once, whether the load succeeded or failed.
                configStore = CountDownLatch(1)
                // Asset name that loadPublicSuffixList opens through the application's assets.
                updateBaseUrl = "PublicSuffixDatabase.list"
            }
        }
    }

    constructor(tracer: Tracer) {
        val defaultDispatcher = DispatcherHolder.DEFAULT
        // Between one and four worker threads, leaving one processor free
        val limited = defaultDispatcher.limitedParallelism(
            Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4))
        )
        // When the limited dispatcher already exposes an executor, it is used directly; otherwise
        // the dispatcher is wrapped in DispatcherExecutor.
        val executorDispatcher = limited as? ExecutorDispatcher
        httpClient = executorDispatcher?.executor() ?: DispatcherExecutor(limited)
        configStore = defaultDispatcher
        // Same choice for the unlimited default dispatcher: its own executor when executor()
        // yields one, else a wrapper.
        updateClient = defaultDispatcher.executor() ?: DispatcherExecutor(defaultDispatcher)
        longPollClient = DefaultClock(11.toByte())
        jsonMediaType = DefaultRunnableScheduler(14.toByte())
        updateBaseUrl = Tracer(21.toByte())
    }

    constructor(
        primary: ValueCallback,
        secondary: ValueCallback,
        tertiary: ValueCallback,
        quaternary: ValueCallback,
        combiner: PairCallback,
        action: ActionCallback,
    ) {
        // The six callbacks are stored in parameter order, one per field; nothing here calls them.
        httpClient = primary
        configStore = secondary
        updateClient = tertiary
        longPollClient = quaternary
        jsonMediaType = combiner
        updateBaseUrl = action
    }

    constructor(
        codecInfo: CodecInfo,
        mediaFormat: MediaFormat,
        format: TrackFormat,
        surface: Surface,
        crypto: MediaCrypto,
        loudnessController: LoudnessController,
    ) {
        // The codec setup values are only stored, one per field, with no checks.
        httpClient = codecInfo
        configStore = mediaFormat
        updateClient = format
        longPollClient = surface
        jsonMediaType = crypto
        updateBaseUrl = loudnessController
    }

    constructor(
        app: BelnemexApp,
        database: BelnemexDatabase,
        storage: DownloadStorage,
        settings: SettingsRepository,
        store: ServerConfigStore,
    ) {
        httpClient = app
        configStore = database
        updateClient = storage
        longPollClient = settings
        jsonMediaType = store
        // The mutex is created per instance and shared by enqueueDownloads and
        // countPendingDownloads, so their scheduling runs never overlap on one instance.
        updateBaseUrl = SimpleMutex()
    }

    constructor(node: ListNode) {
        updateBaseUrl = node
        jsonMediaType = node
        longPollClient = node
        // The node fills three fields, and httpClient gets a new empty list. configStore and
        // updateClient stay null.
        httpClient = ArrayList<Any?>()
    }

    constructor(period: TimelinePeriod) {
        httpClient = period
        // An empty queue and an empty map: updateTimelines then takes its empty-queue branch, and
        // addTimelineForPeriod has no earlier timelines to fall back on.
        configStore = ImmutableArraySeq.EMPTY
        updateClient = ImmutableHashMap.EMPTY
    }

    constructor(
        sessionCommands: SessionCommandSet,
        playerCommands: PlayerCommandSet,
        buttonPreferences: ButtonPreferenceSet,
        layout: ImmutableSeq,
        extras: Bundle?,
        activityInfo: SessionActivityInfo,
    ) {
        httpClient = sessionCommands
        configStore = playerCommands
        updateClient = buttonPreferences
        longPollClient = layout
        // A null extras bundle becomes Bundle.EMPTY, so the field is never null in this role.
        jsonMediaType = extras ?: Bundle.EMPTY
        updateBaseUrl = activityInfo
    }

    constructor(client: HttpClient, store: ServerConfigStore) {
        httpClient = client
        configStore = store
        updateBaseUrl = "https://updates.example"
        // The update-host client is built from a fresh builder rather than from client, with an 8
        // s connect timeout and a 30 s read timeout.
        val updateBuilder = HttpClientBuilder()
        updateBuilder.connectTimeoutMillis = TimeoutUtil.secondsToMillis(8L)
        updateBuilder.readTimeoutMillis = TimeoutUtil.secondsToMillis(30L)
        updateClient = HttpClient(updateBuilder)
        // Copy of the shared client with a longer read timeout for waiting requests
        val longPollBuilder = HttpClientBuilder()
        // Sharing the dispatcher and connection pool lets both clients use the same threads and
        // connections, while every other setting is copied as it stands.
        longPollBuilder.dispatcher = client.dispatcher
        longPollBuilder.connectionPool = client.connectionPool
        CollectionAdditions.addAll(client.interceptors, longPollBuilder.interceptors)
        CollectionAdditions.addAll(client.networkInterceptors, longPollBuilder.networkInterceptors)
        longPollBuilder.eventListenerFactory = client.eventListenerFactory
        longPollBuilder.retryOnConnectionFailure = client.retryOnConnectionFailure
        longPollBuilder.authenticator = client.authenticator
        longPollBuilder.followRedirects = client.followRedirects
        longPollBuilder.followSslRedirects = client.followSslRedirects
        longPollBuilder.cookieJar = client.cookieJar
        longPollBuilder.cache = client.cache
        longPollBuilder.dns = client.dns
        longPollBuilder.proxy = client.proxy
        longPollBuilder.proxySelector = client.proxySelector
        longPollBuilder.proxyAuthenticator = client.proxyAuthenticator
        longPollBuilder.socketFactory = client.socketFactory
        longPollBuilder.sslSocketFactory = client.sslSocketFactory
        longPollBuilder.trustManager = client.trustManager
        longPollBuilder.connectionSpecs = client.connectionSpecs
        longPollBuilder.protocols = client.protocols
        longPollBuilder.hostnameVerifier = client.hostnameVerifier
        longPollBuilder.certificatePinner = client.certificatePinner
        longPollBuilder.certificateChainCleaner = client.certificateChainCleaner
        longPollBuilder.connectTimeoutMillis = client.connectTimeoutMillis
        longPollBuilder.readTimeoutMillis = client.readTimeoutMillis
        longPollBuilder.writeTimeoutMillis = client.writeTimeoutMillis
        longPollBuilder.callTimeoutMillis = client.callTimeoutMillis
        longPollBuilder.pingIntervalMillis = client.pingIntervalMillis
        longPollBuilder.webSocketCompressionThreshold = client.webSocketCompressionThreshold
        longPollBuilder.routeDatabase = client.routeDatabase
        // This must come after the copy of client.readTimeoutMillis above, or that copy would
        // overwrite the 45 s value. fetchChanges uses this client whenever waitSeconds is
        // positive.
        longPollBuilder.readTimeoutMillis = TimeoutUtil.secondsToMillis(45L)
        longPollClient = HttpClient(longPollBuilder)
        // Parsed once here and reused by pairWithSetupToken for each request body.
        jsonMediaType = MediaTypes.parse("application/json")
    }

    companion object {
        /**
         * Works out the current period uid (null on an empty timeline) and, outside an ad, the
         * next ad group after the playback position. It then returns the first queued key that
         * isMatchingPeriod accepts. playingPeriod is tried only when the queue is empty.
         */
        @JvmStatic
        fun findCurrentPeriodInQueue(
            player: TimelinePlayer,
            queue: ImmutableSeq,
            playingPeriod: MediaPeriodKey?,
            period: TimelinePeriod,
        ): MediaPeriodKey? {
            val timeline = player.currentTimeline()
            val periodIndex = player.currentPeriodIndex()
            val periodUid = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
            val nextAdGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                // Position inside the period is the window position in microseconds minus the
                // period's offset in the window. For example, 10 000 ms becomes 10 000 000 µs,
                // minus an offset of 2 000 000 µs gives 8 000 000 µs, and the ad group after that
                // point is looked up.
                timeline.getPeriod(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(TimeUtils.msToUs(player.currentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            // Queue order decides: when several keys match, the earliest one is returned.
            for (i in 0 until queue.size) {
                val candidate = queue[i] as MediaPeriodKey
                if (isMatchingPeriod(
                        candidate,
                        periodUid,
                        player.isPlayingAd(),
                        player.currentAdGroupIndex(),
                        player.currentAdIndexInAdGroup(),
                        nextAdGroupIndex,
                    )
                ) {
                    return candidate
                }
            }
            // A non-empty queue with no match returns null even when playingPeriod would match.
            if (queue.isEmpty() && playingPeriod != null &&
                isMatchingPeriod(
                    playingPeriod,
                    periodUid,
                    player.isPlayingAd(),
                    player.currentAdGroupIndex(),
                    player.currentAdIndexInAdGroup(),
                    nextAdGroupIndex,
                )
            ) {
                return playingPeriod
            }
            return null
        }

        /**
         * The uids must be equal first. During an ad, the key's ad group and ad index must equal
         * the player's. Outside an ad, the key must be a content key (adGroupIndex -1) with the
         * same next ad group index. && binds tighter than ||, so these are two separate
         * alternatives.
         */
        @JvmStatic
        fun isMatchingPeriod(
            periodKey: MediaPeriodKey,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            val keyUid = periodKey.periodUid
            val keyAdGroupIndex = periodKey.adGroupIndex
            if (keyUid != periodUid) {
                return false
            }
            // For example, when not playing an ad with nextAdGroupIndex 2, a key with adGroupIndex
            // -1 and nextAdGroupIndex 2 matches, while a key with adGroupIndex 0 never does.
            return isPlayingAd && keyAdGroupIndex == adGroupIndex && periodKey.adIndexInAdGroup == adIndexInAdGroup ||
                !isPlayingAd && keyAdGroupIndex == -1 && periodKey.nextAdGroupIndex == nextAdGroupIndex
        }

        /** Builds the error for a failed response, preferring the code and message sent by the server. */
        @JvmStatic
        fun apiErrorFrom(status: Int, body: String): ApiException {
            // Any throwable while decoding, such as a body that isn't JSON or has no error object,
            // yields null and falls through to the defaults.
            val error = try {
                HttpSupport.json.decode(ApiErrorEnvelope.serializer(), body).error
            } catch (e: Throwable) {
                null
            }
            // Code and message fall back separately. A 503 with an HTML body gives code "HTTP_503"
            // and the default message naming 503, while a decoded error with only a message keeps
            // that message and gets "HTTP_503".
            val code = error?.code ?: "HTTP_$status"
            val message = error?.message ?: "El servidor respondi\u00f3 con el error HTTP $status."
            return ApiException(status, code, message)
        }
    }

    /**
     * A null key adds nothing. If the new timeline still contains the key's period, the key maps
     * to it. Otherwise the timeline stored for the key in the current updateClient map is kept,
     * and a key found in neither is left out of the new map.
     */
    fun addTimelineForPeriod(builder: TimelineMapBuilder, periodKey: MediaPeriodKey?, timeline: MediaTimeline) {
        if (periodKey != null) {
            if (timeline.indexOfPeriod(periodKey.periodUid) != -1) {
                builder.put(periodKey, timeline)
                return
            }
            val knownTimeline = (updateClient as ImmutableHashMap).get(periodKey) as MediaTimeline?
            if (knownTimeline != null) {
                builder.put(periodKey, knownTimeline)
            }
        }
    }

    /**
     * The main path is tried on the update host and the app path on the paired server. The
     * response is returned unread and still open.
     */
    @Throws(IOException::class)
    suspend fun fetchApk(): HttpResponse =
        fetchWithFallback("/belnemex.apk", "/app/belnemex.apk").response

    @Throws(ApiException::class)
    suspend fun fetchChanges(since: Long, waitSeconds: Int): SyncChangesResponse {
        // The page size is fixed at 500. since=120 and waitSeconds=25 give
        // "/sync/changes?since=120&limit=500&wait=25".
        val path = "/sync/changes?since=$since&limit=500&wait=$waitSeconds"
        // A positive wait selects the 45 s read-timeout client; zero or a negative wait uses the
        // shared client.
        val client = (if (waitSeconds > 0) longPollClient else httpClient) as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl(path))
        val call = HttpCall(client, HttpRequest(builder))
        // The body is read before the status check so that apiErrorFrom can parse it, and use
        // closes the response on both the return and the throw paths.
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(SyncChangesResponse.serializer(), body)
        }
    }

    suspend fun enqueueDownloads(trackIds: List<String>) {
        val mutex = updateBaseUrl as SimpleMutex
        // Holding the mutex keeps this call from overlapping a countPendingDownloads run on the
        // same instance, and the finally block releases it even if scheduling throws.
        mutex.lock()
        try {
            scheduleDownloads(trackIds)
        } finally {
            mutex.unlock(null)
        }
    }

    /** Schedules every track that isn't downloaded yet and returns how many were pending. */
    suspend fun countPendingDownloads(): Int {
        val database = configStore as BelnemexDatabase
        val mutex = updateBaseUrl as SimpleMutex
        mutex.lock()
        try {
            var count = 0
            // When no server is paired the method returns 0 without reading the database.
            if ((jsonMediaType as ServerConfigStore).currentServer().isPaired()) {
                val trackIds = SuspendHelpers.performSuspending(
                    database.trackDao().database, true, false, TrackStatementLambda(20.toByte())
                ) as List<*>
                val downloads = SuspendHelpers.performSuspending(
                    database.downloadDao().database, true, false, DownloadStatementLambda(13.toByte())
                ) as Iterable<*>
                // If two rows share a trackId, associateBy keeps the status of the last one.
                val statusByTrackId = downloads.associateBy(
                    { (it as DownloadEntity).trackId },
                    { (it as DownloadEntity).status },
                )
                val pending = DownloadPlanner.pendingTrackIds(trackIds, statusByTrackId)
                // Batches are scheduled by calling scheduleDownloads directly while the mutex is
                // still held, not through enqueueDownloads.
                for (batch in CollectionsHelper.batches(pending)) {
                    @Suppress("UNCHECKED_CAST")
                    scheduleDownloads(batch as List<String>)
                }
                // The count is the number judged pending, which can exceed what scheduleDownloads
                // actually queues, since it skips DONE rows and unknown tracks.
                count = pending.size
            }
            return count
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun scheduleDownloads(trackIds: List<String>) {
        val database = configStore as BelnemexDatabase
        val settings = longPollClient as SettingsRepository
        // The wifi-only setting is read once per call, so every track in this call gets the same
        // network requirement.
        val wifiOnly = (SuspendHelpers.firstValue(settings.settings) as AppSettings).wifiOnly
        val networkKind = if (wifiOnly) NetworkKind.UNMETERED else NetworkKind.CONNECTED
        val constraints = WorkConstraints(
            NetworkRequestSpec(null),
            networkKind,
            false,
            false,
            false,
            true,
            -1L,
            -1L,
            CollectionsHelper.toReadOnlySet(LinkedHashSet<Any?>()),
        )
        val workManager = WorkManagerHandle.getInstance(httpClient as BelnemexApp)
        val downloadDao = database.downloadDao()
        val builder = StringBuilder()
        builder.append("SELECT * FROM downloads WHERE trackId IN (")
        // One placeholder per id goes into the IN list, and DownloadsByIdsStatement binds the ids
        // from trackIds.
        SqlPlaceholders.append(trackIds.size, builder)
        val sql = builder.append(")").toString()
        val existing = SuspendHelpers.performSuspending(
            downloadDao.database, true, false, DownloadsByIdsStatement(sql, trackIds, 0.toByte())
        ) as Iterable<*>
        val downloadsByTrackId = existing.associateBy { (it as DownloadEntity).trackId }
        for (trackId in trackIds) {
            val download = downloadsByTrackId[trackId] as DownloadEntity?
            if (download?.status == "DONE") {
                continue
            }
            // An id with no track row is skipped without a download row or work request.
            val track = database.trackDao().findById(trackId) ?: continue
            database.downloadDao().upsert(
                DownloadEntity(trackId, "QUEUED", 0L, track.sizeBytes, if (wifiOnly) "Esperando Wi-Fi" else null, null, System.currentTimeMillis())
            )
            val requestBuilder = OneTimeRequestBuilder(DownloadWorker::class.java)
            val input = KeyValuePair("trackId", trackId)
            val dataBuilder = WorkDataBuilder(2.toByte())
            dataBuilder.put(input.second, input.first)
            requestBuilder.workSpec.input = dataBuilder.build()
            requestBuilder.workSpec.constraints = constraints
            val delayedBuilder = requestBuilder.withDelay(15L) as OneTimeRequestBuilder
            // The "download" tag matches the tag named in the cancel operation of
            // clearDownloadFiles.
            delayedBuilder.tags.add("download")
            val request = delayedBuilder.build() as OneTimeRequest
            // The unique name "download-<trackId>" with REPLACE makes a second request for the
            // same track replace the earlier one, and removeDownload cancels by this same name.
            WorkChain(workManager, "download-$trackId", ExistingPolicy.REPLACE, listOf(request), 0).enqueue()
        }
    }

    @Throws(ApiException::class)
    suspend fun fetchEvents(limit: Int, level: String?): EventLogResponse {
        // The level is appended only when non-null. limit 50 and level "ERROR" give
        // "/events?limit=50&level=ERROR".
        val path = "/events?limit=$limit" + if (level != null) "&level=$level" else ""
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl(path))
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(EventLogResponse.serializer(), body)
        }
    }

    @Throws(ApiException::class)
    suspend fun checkHealth(serverUrl: String): HealthResponse {
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        // The URL comes from the argument, not from the stored server, and a trailing '/' is
        // trimmed so the path is not doubled. This lets it probe a server before pairing.
        builder.url(StringTrimming.trimTrailing(serverUrl, '/') + "/api/v1/health")
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(HealthResponse.serializer(), body)
        }
    }

    @Throws(ApiException::class)
    suspend fun fetchImports(limit: Int): ImportJobsResponse {
        val path = "/imports?limit=$limit"
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl(path))
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(ImportJobsResponse.serializer(), body)
        }
    }

    @Throws(IOException::class)
    suspend fun fetchLatestRelease(): LatestRelease {
        // result.baseUrl is null when the update host answered and is the paired server's URL when
        // the fallback did. That value is passed on in LatestRelease.
        val result = fetchWithFallback("/latest.json", "/api/v1/app/latest")
        return result.response.use { response ->
            val body = response.body.string()
            val code = response.code
            // Only 200 is accepted here, unlike the other calls, which accept any successful code.
            // A 204, for example, goes to apiErrorFrom.
            if (code != 200) {
                throw apiErrorFrom(code, body)
            }
            val info = HttpSupport.json.decode(LatestReleaseInfo.serializer(), body)
            LatestRelease(info, result.baseUrl)
        }
    }

    @Throws(ApiException::class)
    suspend fun pairWithSetupToken(
        serverUrl: String,
        setupToken: String,
        deviceName: String,
    ): PairingTokenResponse {
        // The setup token is trimmed; the device name is sent as given.
        val payload = HttpSupport.json.encode(PairingRequest.serializer(), PairingRequest(setupToken.trim(), deviceName))
        var mediaType = jsonMediaType as MediaKind?
        var charset: Charset = Charsets.UTF_8
        // A charset declared on the media type is used for encoding. Otherwise "; charset=utf-8"
        // is appended and the type is parsed again, and the bytes stay UTF-8 either way.
        val declaredCharset = MediaKind.charsetOf(mediaType)
        if (declaredCharset == null) {
            val withCharset = "$mediaType; charset=utf-8"
            mediaType = null
            try {
                mediaType = MediaTypes.parse(withCharset)
            } catch (e: IllegalArgumentException) {
                // The body is then sent without a content type
            }
        } else {
            charset = declaredCharset
        }
        val bytes = payload.toByteArray(charset)
        val length = bytes.size
        // The offset is 0 and the count is the whole array, so the range always fits.
        BoundsCheck.checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
        val requestBody = ByteArrayBody(mediaType, length, bytes)
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(StringTrimming.trimTrailing(serverUrl, '/') + "/api/v1/pair")
        builder.method("POST", requestBody)
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(PairingTokenResponse.serializer(), body)
        }
    }

    @Throws(ApiException::class)
    suspend fun fetchPlaylists(): PlaylistsResponse {
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl("/playlists"))
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(PlaylistsResponse.serializer(), body)
        }
    }

    /** Reads the bundled suffix list and its exceptions; waiting readers are released in any case. */
    @Throws(IOException::class)
    fun loadPublicSuffixList() {
        // Needs an instance from the byte constructor with a kind other than 7, which supplies the
        // latch and the asset name.
        val latch = configStore as CountDownLatch
        try {
            val context = PlatformRegistry.current?.applicationContext
            val assets = context?.assets
            var source: BufferedInput? = null
            if (assets == null) {
                // A null Build.FINGERPRINT selects the unit-test message; otherwise the message
                // about the initializer is used.
                if (Build.FINGERPRINT == null) {
                    PlatformErrors.fail("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                } else {
                    PlatformErrors.fail("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
                }
            } else {
                val stream = assets.open(updateBaseUrl as String)
                source = SupportUtils.bufferedSource(stream)
            }
            val reader = ListFileReader(source)
            val (suffixes, exceptions) = reader.use {
                // Each block is preceded by its length as an int: suffixes come first, then
                // exceptions, in file order.
                Pair(it.readBlock(it.readInt()), it.readBlock(it.readInt()))
            }
            // Both fields are set under one lock on this instance, so readers synchronizing on it
            // see them as a pair.
            synchronized(this) {
                updateClient = suffixes
                longPollClient = exceptions
            }
        } finally {
            latch.countDown()
        }
    }

    /**
     * Runs a write statement on the downloads table, starts cancelling the tagged download work on
     * WorkManager's serial executor, and deletes the files in both directories. A null listing
     * deletes nothing, and failed deletes are not checked.
     */
    suspend fun clearDownloadFiles() {
        val storage = updateClient as DownloadStorage
        val downloadDao = (configStore as BelnemexDatabase).downloadDao()
        SuspendHelpers.performSuspending(downloadDao.database, false, true, DownloadStatementLambda(12.toByte()))
        val workManager = WorkManagerHandle.getInstance(httpClient as BelnemexApp)
        val tracer = workManager.configuration.tracer as Tracer
        val executor = workManager.taskExecutor.serialExecutor
        OperationLauncher.launch(tracer, "CancelWorkByTag_download", executor, CancelByTagLambda(workManager, 0.toByte()))
        storage.filesDir.listFiles()?.forEach { it.delete() }
        storage.tempDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * Steps run in order: the row statement, cancelling the unique work "download-<trackId>", then
     * file deletion. When the track row is missing, its files are left in place.
     */
    suspend fun removeDownload(trackId: String) {
        val storage = updateClient as DownloadStorage
        val database = configStore as BelnemexDatabase
        val downloadDao = database.downloadDao()
        SuspendHelpers.performSuspending(downloadDao.database, false, true, TrackIdStatementLambda(trackId, 6.toByte()))
        val workManager = WorkManagerHandle.getInstance(httpClient as BelnemexApp)
        val workName = "download-$trackId"
        val tracer = workManager.configuration.tracer as Tracer
        val label = "CancelWorkByName_$workName"
        val executor = workManager.taskExecutor.serialExecutor
        OperationLauncher.launch(tracer, label, executor, CancelByNameLambda(workName, workManager, 13.toByte()))
        val track = database.trackDao().findById(trackId)
        if (track != null) {
            storage.fileFor(track).delete()
            storage.tempFileFor(track).delete()
        }
    }

    @Throws(ApiException::class)
    suspend fun retryImport(importId: Long) {
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl("/imports/$importId/retry"))
        // An empty POST body with no content type; the body of a successful response is never
        // read.
        val bytes = ByteArray(0)
        BoundsCheck.checkOffsetAndCount(0L, 0L, 0L)
        builder.method("POST", ByteArrayBody(null, 0, bytes))
        val request = HttpRequest(builder)
        val client = httpClient as HttpClient
        val call = HttpCall(client, request)
        HttpSupport.await(call).use { response ->
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, response.body.string())
            }
        }
    }

    /**
     * Any other failing status throws; a successful response is closed without reading its body.
     */
    suspend fun unregisterDevice() {
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl("/devices/current"))
        builder.method("DELETE", EmptyBodies.EMPTY)
        val request = HttpRequest(builder)
        val client = httpClient as HttpClient
        val call = HttpCall(client, request)
        HttpSupport.await(call).use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                // 401 is not treated as an error here
                if (code != 401) {
                    throw apiErrorFrom(code, response.body.string())
                }
            }
        }
    }

    @Throws(ApiException::class)
    suspend fun fetchStatus(): ServerStatusResponse {
        val client = httpClient as HttpClient
        val builder = RequestBuilder(6.toByte())
        builder.url(apiUrl("/status"))
        val call = HttpCall(client, HttpRequest(builder))
        return HttpSupport.await(call).use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) {
                throw apiErrorFrom(response.code, body)
            }
            HttpSupport.json.decode(ServerStatusResponse.serializer(), body)
        }
    }

    /**
     * The table is created only if absent, and INSERT OR REPLACE on a fixed id keeps a single row
     * holding the open delegate's identity hash.
     */
    fun createMasterTable(connection: SqlConnection) {
        SupportUtils.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        SupportUtils.execSql(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + (configStore as OpenDelegate).identityHash + "')",
        )
    }

    /**
     * With a non-empty queue, each queued key is added, plus longPollClient when it isn't in the
     * queue. With an empty queue, jsonMediaType is added, then updateBaseUrl and longPollClient,
     * each only if it differs from keys already added. The map is replaced only at the end because
     * addTimelineForPeriod reads the old one while the new one is built.
     */
    fun updateTimelines(timeline: MediaTimeline) {
        val builder = TimelineMapBuilder(4)
        val queue = configStore as ImmutableSeq
        if (!queue.isEmpty()) {
            for (i in 0 until queue.size) {
                addTimelineForPeriod(builder, queue[i] as MediaPeriodKey?, timeline)
            }
            if (!queue.contains(longPollClient as MediaPeriodKey?)) {
                addTimelineForPeriod(builder, longPollClient as MediaPeriodKey?, timeline)
            }
        } else {
            addTimelineForPeriod(builder, jsonMediaType as MediaPeriodKey?, timeline)
            if (updateBaseUrl as MediaPeriodKey? != jsonMediaType as MediaPeriodKey?) {
                addTimelineForPeriod(builder, updateBaseUrl as MediaPeriodKey?, timeline)
            }
            if (longPollClient as MediaPeriodKey? != jsonMediaType as MediaPeriodKey? &&
                longPollClient as MediaPeriodKey? != updateBaseUrl as MediaPeriodKey?
            ) {
                addTimelineForPeriod(builder, longPollClient as MediaPeriodKey?, timeline)
            }
        }
        updateClient = builder.build(true)
    }

    /**
     * Requests [path] from the update host; on an I/O failure it retries [fallbackPath]
     * on the paired server, if there is one.
     */
    @Throws(IOException::class)
    suspend fun fetchWithFallback(path: String, fallbackPath: String): FallbackResponse {
        // Only an IOException from the update-host attempt reaches the fallback. It is rethrown
        // unchanged when no server is paired or the paired server has no base URL.
        val store = configStore as ServerConfigStore
        val failure = try {
            val builder = RequestBuilder(6.toByte())
            builder.url(StringTrimming.trimTrailing(updateBaseUrl as String, '/') + path)
            builder.header("Cache-Control", "no-cache")
            val call = HttpCall(updateClient as HttpClient, HttpRequest(builder))
            val response = HttpSupport.await(call)
            val code = response.code
            if (code == 200) {
                // A 200 returns the open response with a null base URL, so callers can tell that
                // the update host served it.
                return FallbackResponse(response, null)
            }
            // use closes the error response before the exception leaves this block.
            response.use { throw apiErrorFrom(code, it.body.string()) }
        } catch (e: IOException) {
            e
        }
        if (!store.currentServer().isPaired()) {
            throw failure
        }
        val baseUrl = store.currentServer().baseUrl() ?: throw failure
        val builder = RequestBuilder(6.toByte())
        builder.url(StringTrimming.trimTrailing(baseUrl, '/') + fallbackPath)
        builder.header("Cache-Control", "no-cache")
        // The fallback uses the shared client with no catch and no status check: its errors
        // propagate, and any status is returned together with the base URL.
        val call = HttpCall(httpClient as HttpClient, HttpRequest(builder))
        return FallbackResponse(HttpSupport.await(call), baseUrl)
    }

    @Throws(ApiException::class)
    fun apiUrl(path: String): String {
        // "/api/v1" is put in front of the path, so "/status" resolves from "/api/v1/status". A
        // null result becomes ApiException with status 0 and code NOT_PAIRED.
        return (configStore as ServerConfigStore).resolveApiUrl("/api/v1$path")
            ?: throw ApiException(0, "NOT_PAIRED", "La app no est\u00e1 emparejada con un servidor.")
    }
}
