/*
 * Holds the weather screen's state as LiveData and decides how a location is found and weather
 * loaded for it. On creation it registers for network changes and wires the location provider
 * holder to the widget SDK's location handler. It then loads the saved location's weather and
 * waits on widget refresh requests. loadLocation uses the device location when a location
 * permission is granted and GPS is on, and falls back to an IP lookup otherwise. The device path
 * works only after startLocationUpdates has built the tracker that getUserLastLocation reads from
 * the holder. combinedLiveData merges the daily list and current weather into the summary card.
 */
package weather.widget

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.ContextHolder
import builders.PermissionSettingsBuilder
import app.recents.MultiBroadcastReceiver
import adconfig.AdConfig
import abtest.RemoteConfigs
import app.requests.GeoDataRequest
import app.weather3.LocationUpdateHandler
import app.weather3.WeatherWidgetSdk
import kotlinx.coroutines.CoroutineScope
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import com.google.android.gms.location.LocationRequest
import config.LocationPermissions
import config.PlayServicesSettings
import config.ProviderSettings
import config.ProviderSettingsBuilder
import config.TrackerConfiguration
import dialogs.SimpleMessageDialogProvider
import forecast.CurrentForecastUseCase
import forecast.DailyForecastUseCase
import forecast.HourlyForecastUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.LocationDataFetch
import app.location.LocationForecastFetch
import app.location.RemoteForecastFetch
import app.location.ReverseGeocoder
import locationlog.LocationLogger
import logging.Logger
import model.CoroutineDispatcherProvider
import model.AirQualityInfo
import model.DailyUiModel as DailyForecastItem
import model.UiState
import weathermodels.CurrentWeather2 as WeatherSummary
import weathermodels.SunMoonInfo
import weathermodels.TempUnit
import weathermodels.TempUnit as UnitSystem
import app.network.monitor.NetworkListener
import app.network.monitor.NetworkMonitor
import params.CacheValue
import permission.FallbackPermissionProvider
import permission.PermissionProvider
import permission.StandardPermissionProvider
import provider.LocationProvider
import provider.SwitchingLocationProvider
import settings.PermissionSettings
import tracker.LocationTracker
import tracking.LocationProviderHolder
import usecase.AddToCacheUseCase
import usecase.AirPollutionUseCase
import usecase.GetFromCacheUseCase
import usecase.TimezoneInfoUseCase
import java.lang.ref.WeakReference

/**
 * The constructor takes one use case per data source, plus the Application and a dispatcher
 * provider. Implementing NetworkListener lets NetworkMonitor report connectivity through
 * networkStateChanged.
 */
class WeatherViewModel(
    @JvmField val currentWeatherUseCase: CurrentForecastUseCase,
    @JvmField val hourlyWeatherUseCase: HourlyForecastUseCase,
    @JvmField val dailyWeatherUseCase: DailyForecastUseCase,
    @JvmField val airQualityUseCase: AirPollutionUseCase,
    @JvmField val timeZoneUseCase: TimezoneInfoUseCase,
    @JvmField val appLocationUseCase: RemoteForecastFetch,
    val getIpBaseLocationUseCase: LocationDataFetch,
    @JvmField val geoCoderLocationUseCase: ReverseGeocoder,
    @JvmField val saveAppLocationUseCase: LocationForecastFetch,
    @JvmField val context: Application,
    @JvmField val dispatchers: CoroutineDispatcherProvider,
    val getFromCacheUseCase: GetFromCacheUseCase,
    val addToCacheUseCase: AddToCacheUseCase
) : ViewModel(), NetworkListener {

    var cityName: String? = null
    /**
     * This is the epoch-millisecond time of the last IP load that passed the throttle. The
     * starting value of 0 lets the first call through.
     */
    var lastIpLoadTime = 0L
    var smallestDisplacement: Float = 0f
    var lastResponseCode: Int? = null
    /**
     * When true, loadIpBasedLocation skips its five-second throttle and passes the flag on in
     * GeoDataRequest. DelayedLocationRefresh sets it just before calling loadLocation.
     */
    @JvmField var forceRefresh = false

    /** The application, for the permission checks of the screen. */
    val appContext: Application get() = context

    // The sections of the screen: the cached list, the current weather data, the daily and hourly
    // lists, air quality, sun and moon.
    @JvmField val listLiveData = MutableLiveData<List<Any?>?>()
    @JvmField val currentWeatherLiveData = MutableLiveData<CurrentWeatherData?>()
    @JvmField val airQualityLiveData = MutableLiveData<AirQualityInfo?>()
    /**
     * This is a read-only view of airQualityLiveData, so observers can read it but not post to it.
     */
    val forecast: LiveData<AirQualityInfo?> = airQualityLiveData
    @JvmField val hourlyLiveData = MutableLiveData<List<Any?>?>()
    @JvmField val dailyWeatherLiveData = MutableLiveData<List<DailyForecastItem?>?>()
    /**
     * processCurrentWeather posts null here when the current data has no sys block.
     */
    @JvmField val errorLiveData = MutableLiveData<SunMoonInfo?>()

    // Read and written by the result handlers: the air-quality reading, the place's time zone and
    // the unit its temperatures are shown in.
    @JvmField var aqi = 0
    @JvmField var pm25 = 0.0
    @JvmField var locationTimeZone: String? = null
    /**
     * This field is separate from unitSystem below, which starts as imperial. Nothing in this
     * class keeps the two in step.
     */
    @JvmField var selectedTempUnit = TempUnit.UNIT_METRIC

    var lastSelectedIndex: Int? = -1

    // The current-weather card, updated whenever the daily list or the current weather data changes
    val combinedLiveData: MediatorLiveData<WeatherSummary?> = MediatorLiveData<WeatherSummary?>().also { data ->
        val ipLocationUpdate = LiveDataForwarder(this, data, 0)
        // MediatorLiveData observes a source only while combinedLiveData itself has an active
        // observer. The card therefore updates only while someone watches it. Each source gets its
        // own forwarder, built with 0 for the daily list and 1 for current weather.
        data.addSource(dailyWeatherLiveData, Observer<Any?> { ipLocationUpdate.invoke(it) })
        val geoLocationUpdate = LiveDataForwarder(this, data, 1)
        data.addSource(currentWeatherLiveData, Observer<Any?> { geoLocationUpdate.invoke(it) })
    }

    @JvmField var unitSystem = UnitSystem.UNIT_IMPERIAL

    /**
     * The holder is first read in init, so it exists before any public method runs. The default
     * synchronized lazy mode creates it once.
     */
    val locationProvider by lazy {
        LocationProviderHolder(this)
    }

    @JvmField var lastLocation = LastLocation()

    /**
     * This starts as UiState.Success, which is the value the init log line prints.
     */
    @JvmField val uiStateLiveData = MutableLiveData<UiState>(UiState.Success)
    val uiState: LiveData<UiState> = uiStateLiveData
    // The two ad slots: the top banner and the in-feed rectangle.
    @JvmField val topSpotAdLiveData = MutableLiveData<AdConfig?>()
    /**
     * location and permission are read-only views of the two ad slots above.
     */
    val location: LiveData<AdConfig?> = topSpotAdLiveData
    @JvmField val permissionLiveData = MutableLiveData<AdConfig?>()
    val permission: LiveData<AdConfig?> = permissionLiveData

    val networkStateFlow = MutableLiveData<Boolean?>()
    @JvmField val noInternet = MutableLiveData<Boolean?>()

    /**
     * Runs in declaration order, so properties declared below, such as permissionCallback, are
     * not yet set while this block executes.
     */
    init {
        Logger.log("widget_error", "init called ${uiState.value}")
        // The listener is registered here and removed in onCleared, so the monitor stops calling
        // this view model once it is cleared.
        NetworkMonitor.addListener(this)
        // Reading locationProvider creates the holder. The SDK gets a ViewModelHolder wrapping
        // this view model as its widget controller, and the SDK's locationHandler becomes the
        // holder's callback.
        locationProvider.callback = WeatherWidgetSdk(context).also { it.widgetController = ViewModelHolder(this) }.locationHandler
        // Cached weather: the saved location and its weather load first, so that a location found
        // later replaces it; then the screen reloads whenever the widget asks for it (the
        // refresh_widget flag) while this lives. Queued on the main thread, so that it starts after
        // the screen's onCreate has set up the location tracker a reload asks.
        viewModelScope.launch(Dispatchers.Main) {
            // The cast assumes a success result. Any other result type ends this coroutine with a
            // ClassCastException before the saved weather is handled or the refresh coroutine
            // starts.
            val saved = appLocationUseCase.handleRequest(Unit) as app.result.SuccessResult<*>
            WeatherResultHandler(this@WeatherViewModel, 16).invoke(saved.successVal)
            widgetRefreshCoroutine(this@WeatherViewModel)
        }
    }

    /** Told of location providers switched on or off while the screen is resumed. */
    val permissionCallback = MultiBroadcastReceiver(this, 1)

    /**
     * addToCache does not suspend, so the use case receives viewModelScope to run the write in.
     */
    fun addToCache(
        key: String,
        value: CacheValue
    ) {
        addToCacheUseCase.invoke(viewModelScope, Pair(key, value))
    }

    /**
     * This first maps the current data to a summary on Dispatchers.Default, then publishes or
     * clears the sun times. It then overlays the first daily entry's values onto the summary. It
     * returns null whenever the mapper does.
     */
    suspend fun processCurrentWeather(
        currentData: CurrentWeatherData?,
        zipList: List<DailyForecastItem?>?
    ): WeatherSummary? {
        // CurrentWeatherMapper is itself the suspend block. withContext runs it on
        // Dispatchers.Default, and its return value becomes summary.
        @Suppress("UNCHECKED_CAST")
        val summary = withContext(
            Dispatchers.Default,
            CurrentWeatherMapper(currentData, this@WeatherViewModel, null) as suspend CoroutineScope.() -> WeatherSummary?,
        )
        // A null currentData and a null sys both clear the sun-and-moon section. postValue is used
        // because it works from whichever thread resumes here.
        if (currentData?.sys == null) {
            errorLiveData.postValue(null)
        } else {
            val sys = currentData.sys
            // sys is smart-cast to non-null in this branch. The formatter's return value is not
            // used; it receives the view model as its second argument.
            withContext(Dispatchers.Default) {
                sunriseSunsetFormatter(sys, this@WeatherViewModel)
            }
        }
        // Only the first daily entry counts. For a list of [today, tomorrow], the summary gets
        // today's max, min, sunrise and sunset, replacing what the mapper set. For [null,
        // tomorrow], or for a null or empty list, the summary stays as mapped.
        if (!zipList.isNullOrEmpty()) {
            val first = zipList[0]
            if (first != null && summary != null) {
                summary.maxTemperature = first.maxTemperature
                summary.minTemperature = first.minTemperature
                summary.sunrise = first.sunrise
                summary.sunset = first.sunset
            }
        }
        return summary
    }

    /**
     * Runs LocationLoadSuspend on the provider's IO dispatcher. The block object is cast to the
     * suspend-lambda type that launch expects.
     */
    fun loadSavedLocation() {
        Logger.log("widget_error", "getSavedLocation called ")
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(dispatchers.ioDispatcher, block = LocationLoadSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Without a tracker this method does nothing at all, and only startLocationUpdates sets the
     * tracker. With one, any granted permission starts a fetch. Otherwise it asks the permission
     * provider, and a refusal to ask is reported to the tracker listener as a denial.
     */
    fun getUserLastLocation() {
        Logger.log("widget_error", "getUserLastLocation called")
        val tracker = locationProvider.tracker
        if (tracker != null) {
            val permissionProvider = tracker.permissionProvider
            // contextRef is a WeakReference. If the holder or its context has gone, the grant
            // check is skipped and the code goes straight to requesting permission.
            if (permissionProvider.contextRef.get()?.context != null) {
                // Any one granted permission from the provider's list is enough; for example,
                // coarse granted with fine denied still fetches.
                for (permissionName in permissionProvider.permissions) {
                    if (ContextCompat.checkSelfPermission(
                            permissionProvider.contextRef.get()?.context!!,
                            permissionName
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        LocationLogger.info("We got permission!")
                        tracker.provider.fetchLocation()
                        return
                    }
                }
            } else {
                LocationLogger.error("Couldn't check whether permissions are granted or not because of PermissionProvider doesn't contain any context.")
            }
            // A true return means a permission callback is pending, so nothing more happens here.
            if (permissionProvider.requestPermission()) {
                LocationLogger.info("Waiting until we receive any callback from PermissionProvider...")
            } else {
                LocationLogger.info("Couldn't get permission, Abort!")
                val listener = tracker.listener
                // If no listener is set, the denial is only logged.
                listener?.onPermissionDenied()
            }
        }
    }

    // Builds the location tracker from the remote config values and attaches it to the provider holder
    fun startLocationUpdates(activity: Activity) {
        val holder = locationProvider
        val applicationContext = activity.applicationContext
        val contextHolder = ContextHolder()
        // Precondition: the activity's application context must be an Application. Otherwise this
        // throws IllegalArgumentException and no tracker is built.
        if (applicationContext !is Application) {
            throw IllegalArgumentException("ContextProcessor can only be initialized with Application!")
        }
        contextHolder.context = applicationContext
        contextHolder.activityRef = WeakReference(null)
        contextHolder.fragmentRef = WeakReference(null)
        // The holder keeps a strong reference to the Application but only a weak one to the
        // activity. The tracker therefore does not keep a finished activity reachable.
        contextHolder.activityRef = WeakReference(activity)
        contextHolder.fragmentRef = WeakReference(null)

        val defaultRequest = LocationRequest()
        defaultRequest.setPriority(102)
        // Intervals are in milliseconds: 300000 is five minutes and 60000 is one minute.
        defaultRequest.setInterval(300000L)
        defaultRequest.setFastestInterval(60000L)

        // This request gets its fastest interval, interval and smallest displacement from cached
        // remote config. Its priority is left unset.
        val locationRequest = LocationRequest()
        val fastestInterval = RemoteConfigs.getCache().getLong("location_update_fastest_time_interval")
        locationRequest.setFastestInterval(fastestInterval)
        // The remote value is a whole number of meters, converted to Float for
        // setSmallestDisplacement.
        val displacement = RemoteConfigs.getCache().getLong("location_update_smallest_displacement").toFloat()
        locationRequest.setSmallestDisplacement(displacement)
        val interval = RemoteConfigs.getCache().getLong("location_update_interval")
        locationRequest.setInterval(interval)

        val playServicesSettings = PlayServicesSettings()
        playServicesSettings.locationRequest = locationRequest
        playServicesSettings.askForSettingsApi = true
        playServicesSettings.askForPlayServices = false
        playServicesSettings.fallbackToDefault = true
        playServicesSettings.failOnSettingsApiSuspended = false
        playServicesSettings.ignoreLastKnownLocation = false
        // 20000 ms is a 20-second wait period.
        playServicesSettings.waitPeriod = 20000L

        // Some of these defaults are replaced below. requiredDistanceInterval and
        // acceptableAccuracy come from remote config, and requiredTimeInterval is set again to the
        // same 300000 ms.
        val providerBuilder = ProviderSettingsBuilder()
        providerBuilder.requiredDistanceInterval = 0L
        providerBuilder.acceptableAccuracy = 5.0f
        providerBuilder.requiredTimeInterval = 300000L
        providerBuilder.gpsWaitPeriod = 20000L
        providerBuilder.networkWaitPeriod = 20000L
        providerBuilder.updateInterval = 300000L
        // This reads the same remote key as the smallest displacement above, so both filters use
        // one distance. A negative value throws.
        val distanceInterval = RemoteConfigs.getCache().getLong("location_update_smallest_displacement")
        if (distanceInterval < 0L) {
            throw IllegalArgumentException("requiredDistanceInterval cannot be set to negative value.")
        }
        providerBuilder.requiredDistanceInterval = distanceInterval
        // For example, a remote value of 50 becomes 50.0f. A negative one throws before the
        // tracker is assigned, so holder.tracker keeps its previous value.
        val accuracy = RemoteConfigs.getCache().getLong("location_regular_update_accuracy").toFloat()
        if (accuracy < 0.0f) {
            throw IllegalArgumentException("acceptableAccuracy cannot be set to negative value.")
        }
        providerBuilder.acceptableAccuracy = accuracy
        providerBuilder.requiredTimeInterval = 300000L
        providerBuilder.addProvider(2)
        providerBuilder.addProvider(3)
        if (providerBuilder.dialogProvider == null && "".length > 0) {
            providerBuilder.dialogProvider = SimpleMessageDialogProvider("")
        }
        val providerSettings = ProviderSettings(providerBuilder)

        val permissionBuilder = PermissionSettingsBuilder(2)
        permissionBuilder.permissionProvider = StandardPermissionProvider(LocationPermissions.defaultPermissions, null)
        // A rationale dialog is attached only when the builder has a non-null, non-empty rationale
        // message.
        if (permissionBuilder.dialogProvider == null) {
            val rationaleMessage = permissionBuilder.rationaleMessage
            if (rationaleMessage != null && rationaleMessage.length > 0) {
                permissionBuilder.dialogProvider = SimpleMessageDialogProvider(permissionBuilder.rationaleMessage)
            }
        }
        if (permissionBuilder.permissionProvider == null) {
            permissionBuilder.permissionProvider = FallbackPermissionProvider(
                permissionBuilder.requiredPermissions,
                permissionBuilder.dialogProvider
            )
        }
        val permissionSettings = PermissionSettings(permissionBuilder, 0)

        val configuration = TrackerConfiguration()
        configuration.keepTracking = false
        configuration.permissionSettings = permissionSettings
        configuration.playServicesSettings = playServicesSettings
        configuration.providerSettings = providerSettings

        // The provider reaches the listener only through a weak reference, while the tracker holds
        // it directly.
        val provider: LocationProvider = SwitchingLocationProvider()
        provider.contextHolder = contextHolder
        provider.configuration = configuration
        val listener = holder.listener
        provider.listenerRef = WeakReference(listener)

        val tracker = LocationTracker()
        tracker.listener = listener
        tracker.provider = provider
        // The cast assumes the configured provider is a PermissionProvider. The permission
        // provider's links back to the context holder and tracker are weak, so this two-way link
        // does not keep the tracker alive.
        val permissionProvider = configuration.permissionSettings.permissionProvider as PermissionProvider
        tracker.permissionProvider = permissionProvider
        permissionProvider.contextRef = WeakReference(contextHolder)
        permissionProvider.trackerRef = WeakReference(tracker)
        // The tracker is assigned only after every part is wired, so getUserLastLocation never
        // sees one that is half built.
        holder.tracker = tracker
    }

    fun loadIpBasedLocation() {
        Logger.log("widget_error", "loadIpBasedLocation  called ")
        val now = System.currentTimeMillis()
        // Example: with lastIpLoadTime 10000 and now 13000, the 3000 ms gap is under 5000, so the
        // call is dropped unless forceRefresh is set. At 15000 it runs and stores 15000. The time
        // is stored before the request finishes, so a failed request still blocks retries for five
        // seconds.
        if (forceRefresh || now - lastIpLoadTime >= 5_000) {
            Logger.log("widget_error", "loadIpBasedLocation forceRefresh called ")
            lastIpLoadTime = now
            getIpBaseLocationUseCase.launchWithHandler(
                viewModelScope,
                GeoDataRequest(forceRefresh),
                WeatherResultHandler(this, 0),
                WeatherResultHandler(this, 1)
            )
        }
    }

    /**
     * The device location is used only when at least one location permission is granted and the
     * GPS provider is on. For example, permission granted with GPS off falls back to the IP
     * lookup. Only the GPS provider is checked, not the network provider.
     */
    fun loadLocation() {
        val context = this.context
        val coarse = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val fine = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasPermission = coarse || fine
        val locationEnabled = if (hasPermission) {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else false
        if (hasPermission && locationEnabled) {
            // Without a tracker from startLocationUpdates, this branch does nothing, and no IP
            // fallback runs either.
            getUserLastLocation()
        } else {
            loadIpBasedLocation()
        }
    }

    /**
     * Runs UnitSelectSuspend on viewModelScope, which by default uses the main dispatcher.
     */
    fun refreshWeather() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = UnitSelectSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Each event is sent from its own coroutine on viewModelScope, so the caller never waits.
     * eventValue is optional. LocationPermissionRequest uses this after asking for permission.
     */
    fun trackEvent(eventType: String, eventValue: String? = null) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CommunicatorAdSender(eventType, eventValue, null, null, null, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun networkStateChanged(isConnected: Boolean) {
        // setValue must be called on the main thread, so NetworkMonitor has to report from there.
        networkStateFlow.setValue(isConnected)
    }

    /** Shows the sun and moon section; SunMoonPublisher caches it and sets it on the main thread. */
    fun publishSunMoon(sunMoonInfo: SunMoonInfo) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SunMoonPublisher(this, sunMoonInfo, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // The framework cancels viewModelScope itself. Here only the NetworkMonitor registration
        // from init is undone.
        NetworkMonitor.removeListener(this)
    }
}
