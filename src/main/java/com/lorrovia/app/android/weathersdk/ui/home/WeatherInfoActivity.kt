/*
 * Hosts a weather screen that builds its view model from launch extras, subscribes to ten of its
 * LiveData streams and fills sections of the layout through the public show methods. onCreate sets
 * up the factory and view model, registers the observers, requests five cached entries, asks for
 * the device location when a location permission is held, wires the click and refresh handlers,
 * hides the forecast sections and starts a refresh. onResume registers the view model's
 * provider-change receiver and onPause unregisters it, so those two calls must stay paired.
 * onDestroy reports the last selected index, and onStop sets a widget refresh flag.
 */
package com.lorrovia.app.android.weathersdk.ui.home

import D5.g_2
import Ub.f_2
import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.weather.base.WeatherBaseActivity
import app.ui2.BackPressCallback
import com.android.launcher3.R
import weatherbinding.ActivityWeatherInfoBinding
import factory.Assertions
import app.di2.ViewModelFactory as WeatherViewModelFactory
import app.weather.ui.ClickGuardDialog
import app.weather.ui.WeatherInfoClickListener
import app.weather.ui.WeatherInfoListener
import app.weather.ui.WeatherInfoUpdateCallback
import logging.Logger2
import model.AirQualityInfo
import weathermodels.CurrentWeather2
import weathermodels.SunMoonInfo
import app.network.monitor.NetworkMonitor
import androidx.lifecycle.Observer
import app.analytics.SurveyUtils
import app.preferences.PreferenceStore
import kotlinx.coroutines.launch
import sd.Q_2
import sdk.WeatherSdk
import weather.WeatherInfoCompanion
import weather.widget.TopSpotAdLoader
import weather.widget.WeatherResultHandler
import weather.widget.WeatherViewModel
import weather.widget.infeedAdLoader
import weather.widget.permissionDeniedCounter
import weather.widget.widgetIdRestorer
import app.search3.ViewUtils as ActivityAnimator

class WeatherInfoActivity : WeatherBaseActivity<ActivityWeatherInfoBinding>() {

    @JvmField
    var isInitialized = false
    // Back leaves the screen with its slide.
    private val backPressedCallback = BackPressCallback(this, 1)
    /**
     * Attached to currentWeatherView in onCreate.
     */
    private val weatherListener = WeatherInfoListener(this)
    /**
     * Assigned only when createWeatherData returns non-null; if it returns null, building
     * homeViewModel reads this lateinit property and throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: WeatherViewModelFactory
    /**
     * Set in onCreate and read by every other method, so none of them may run before onCreate has
     * assigned it.
     */
    lateinit var homeViewModel: WeatherViewModel

    @JvmField
    val lazyDelay = lazy { ClickGuardDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Holds the enter transition until startPostponedEnterTransition is called, so the screen
        // does not animate in before its content is set.
        postponeEnterTransition()
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so createWeatherData always gets four non-null
        // strings.
        val scheme = intent.getStringExtra("app_scheme") ?: ""
        val authToken = intent.getStringExtra("auth_token") ?: ""
        val baseUrl = intent.getStringExtra("weather_base_url") ?: ""
        val baseUrl2 = intent.getStringExtra("cloud_function_url") ?: ""

        val weatherData =
            Assertions.createWeatherData(application, scheme, authToken, baseUrl, baseUrl2)
        // The same provider goes to f_2.v and into a one-entry map keyed by WeatherViewModel's
        // class, which the factory uses to build the model.
        weatherData?.let {
            f_2.v(WeatherViewModel::class.java, it.viewModelProvider)
            viewModelFactory = WeatherViewModelFactory(mapOf(WeatherViewModel::class.java to it.viewModelProvider))
        }

        // ViewModelProvider returns the instance already stored for this activity if there is one,
        // so the factory only runs the first time.
        homeViewModel = ViewModelProvider(this, viewModelFactory)[WeatherViewModel::class.java]


        // -1 is the default when the launch intent has no widget id: index 0 is then selected at
        // once; with an id such as 7, widgetIdRestorer(7, homeViewModel) runs in the view model's
        // scope instead.
        val widgetId = intent.getIntExtra("appwidget_id", -1)
        if (widgetId == -1) {
            homeViewModel.lastSelectedIndex = 0
        } else {
            homeViewModel.viewModelScope.launch(Q_2.c) { widgetIdRestorer(widgetId, homeViewModel) }
        }
        // Each stream gets a WeatherInfoUpdateCallback whose second argument picks the branch that
        // handles it, so the index must stay matched to its stream; all observers use this
        // activity as their lifecycle owner and stop receiving values once it is destroyed.
        val currentWeatherObserver = WeatherInfoUpdateCallback(this, 0)
        homeViewModel.listLiveData.observe(
            this, Observer<Any?> { currentWeatherObserver.invoke(it) })

        val locationFlow = WeatherInfoUpdateCallback(this, 1)
        val locationLiveData = Observer<Any?> { locationFlow.invoke(it) }
        homeViewModel.noInternet.observe(this, locationLiveData)

        val combinedLiveData = WeatherInfoUpdateCallback(this, 2)
        homeViewModel.combinedLiveData.observe(this, Observer<Any?> { combinedLiveData.invoke(it) })

        val geoLocationLiveData = WeatherInfoUpdateCallback(this, 3)
        homeViewModel.currentWeatherLiveData.observe(this, Observer<Any?> { geoLocationLiveData.invoke(it) })

        val errorLiveData = WeatherInfoUpdateCallback(this, 4)
        homeViewModel.errorLiveData.observe(this, Observer<Any?> { errorLiveData.invoke(it) })

        val ipLocationLiveData = WeatherInfoUpdateCallback(this, 5)
        homeViewModel.dailyWeatherLiveData.observe(this, Observer<Any?> { ipLocationLiveData.invoke(it) })

        val hourlyLiveData =  WeatherInfoUpdateCallback(this, 6)
        homeViewModel.hourlyLiveData.observe(this, Observer<Any?> { hourlyLiveData.invoke(it) })

        val forecastLiveData = WeatherInfoUpdateCallback(this, 7)
        homeViewModel.airQualityLiveData.observe(this, Observer<Any?> { forecastLiveData.invoke(it) })

        val locationLiveDataAlias = WeatherInfoUpdateCallback(this, 8)
        // showCurrentWeather reads this stream's current value to decide whether to request the
        // top-spot ad.
        homeViewModel.topSpotAdLiveData.observe(this, Observer<Any?> { locationLiveDataAlias.invoke(it) })

        val permissionLiveDataAlias = WeatherInfoUpdateCallback(this, 9)
        // showHourlyForecast reads this stream's current value to decide whether to load the
        // in-feed ad.
        homeViewModel.permissionLiveData.observe(this, Observer<Any?> { permissionLiveDataAlias.invoke(it) })


        // Load cached data on screen
        val keys = listOf(
            "current_weather_data",
            "hourly_weather_data",
            "daily_weather_data",
            "air_quality_data",
            "sun_moon_data"
        )

        // Cache results go to WeatherResultHandler in mode 2 on success and mode 3 on failure; the
        // request starts before the network refresh at the end of onCreate.
        homeViewModel.getFromCacheUseCase.getMultipleCacheData(
            coroutineScope = homeViewModel.viewModelScope,
            keys = keys,
            onSuccess = WeatherResultHandler(homeViewModel, 2),
            onFailure = WeatherResultHandler(homeViewModel, 3)
        )
        // Called whether or not a location permission is held; the check below only decides
        // whether the last known location is fetched too.
        homeViewModel.startLocationUpdates(this)
        // With the location permission already held, the device's fix is asked for as the screen
        // opens (as once the permission is granted).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            homeViewModel.getUserLastLocation()
        }

        // On Back press Logic
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Click handlers share one listener type whose index picks the action: 0 for retry, 1 for
        // the location button, 2 for the air-quality info button.
        getBinding().currentWeatherView.setListener(weatherListener)

        getBinding().noNetworkLayout.retryButton.setOnClickListener(WeatherInfoClickListener(this, 0))

        getBinding().locationButton.setOnClickListener(WeatherInfoClickListener(this, 1))

        getBinding().airQualityLayout.infoButton.setOnClickListener(WeatherInfoClickListener(this, 2))

        // Add Refresh Fun
        getBinding().swipeRefreshLayout.setOnRefreshListener { refreshWeather() }

        // Analytics call for opening the page
        homeViewModel.trackEvent("platform_weather_screen_open")

        // Gone all view at loading start
        ActivityAnimator.hide(getBinding().hourlyView)
        // The hourly, daily, sun-moon and air-quality show methods are what make these sections
        // visible again.
        ActivityAnimator.hide(getBinding().dailyView)
        ActivityAnimator.hide(getBinding().sunMoonLayout.getRoot())
        ActivityAnimator.hide(getBinding().airQualityLayout.getRoot())

        // Start loading data
        homeViewModel.refreshWeather()
    }

    /**
     * A null value is still handed to the view, but the location text and the ad check run only
     * for a non-null value.
     */
    fun showCurrentWeather(currentWeather: CurrentWeather2?) {
        // Use view binding to update UI with current weather
        getBinding().currentWeatherView.weatherInfo = currentWeather
        if (currentWeather != null) {
            getBinding().locationText.text = currentWeather.locationName
            // The ad is requested only while the ad stream has no value, so later weather updates
            // do not request it again.
            if (homeViewModel.topSpotAdLiveData.value == null) {
                g_2.P0(
                    homeViewModel.viewModelScope,
                    Q_2.c,
                    null,
                    TopSpotAdLoader(homeViewModel, null),
                    2)
            }
        }
    }

    /**
     * A null list leaves the view untouched; an empty list is shown, but the in-feed ad loads only
     * when the list has items and permissionLiveData has no value.
     */
    fun showHourlyForecast(hourlyForecastList: List<*>?) {
        if (hourlyForecastList != null) {
            val hourlyForecast = getBinding().hourlyView
            hourlyForecast.setData(hourlyForecastList)
            hourlyForecast.visibility = View.VISIBLE
            if (hourlyForecastList.isNotEmpty()) {
                if (homeViewModel.permissionLiveData.value == null) {
                    homeViewModel.viewModelScope.launch(Q_2.c) { infeedAdLoader(homeViewModel) }
                }
            }
        }
    }



    /**
     * Null leaves the view as it was; an empty list hides the view, and a non-empty one shows it.
     */
    fun showDailyForecast(dailyForecastList: List<*>?) {
        if (dailyForecastList != null) {
            val dailyForecast = getBinding().dailyView
            dailyForecast.visibility = if (dailyForecastList.isNotEmpty()) View.VISIBLE else View.GONE
            dailyForecast.setData(dailyForecastList)
        }
    }

    /**
     * Null hides the card; otherwise the arc runs from rise to set and marks the current time.
     */
    fun showSunMoon(sunMoonInfo: SunMoonInfo?) {
        val binding = getBinding().sunMoonLayout
        if (sunMoonInfo != null) {
            ActivityAnimator.show(binding.root)
            binding.startTimeView.text = sunMoonInfo.rise
            binding.endTimeView.text = sunMoonInfo.set
            binding.sunMoonArc.minMillis = sunMoonInfo.riseInMils
            binding.sunMoonArc.maxMillis = sunMoonInfo.setInMils
            val now = System.currentTimeMillis()
            binding.sunMoonArc.currentMillis = now
            // Clamps the marker to the arc; with rise at 06:00 and set at 18:00, a time of 20:00
            // is drawn at 18:00 and 03:00 at 06:00, so the bounds must be set before this check
            // reads them back.
            if (now > binding.sunMoonArc.maxMillis) {
                binding.sunMoonArc.currentMillis = binding.sunMoonArc.maxMillis
            } else if (now < binding.sunMoonArc.minMillis) {
                binding.sunMoonArc.currentMillis = binding.sunMoonArc.minMillis
            }
            binding.sunMoonArc.displayMillis = binding.sunMoonArc.currentMillis
            // The arc is recomputed from the new values before invalidate asks for a redraw.
            binding.sunMoonArc.computeArc()
            binding.sunMoonArc.invalidate()

        } else {
            ActivityAnimator.hide(binding.root)
        }
    }
    fun showAirQuality(airQualityInfo: AirQualityInfo?) {
        val binding = getBinding().airQualityLayout
        if (airQualityInfo == null) {
            ActivityAnimator.hide(binding.root)
        } else {
            ActivityAnimator.show(binding.root)
            // The AQI is shown after a leading space, so 42 is displayed as " 42".
            binding.aqiText.text = " " + airQualityInfo.aqi
            binding.airQualityView.invalidate()
            binding.airQualityView.setAirQuality(airQualityInfo.category, airQualityInfo.aqi)

        }

    }

    /**
     * Online, forceRefresh is set before the view model refreshes; offline, only the no-network
     * layout is shown and no request is made.
     */
    fun refreshWeather() {

        if (NetworkMonitor.isNetworkAvailable.get()) {
            homeViewModel.forceRefresh = true
            homeViewModel.refreshWeather()
        } else {
            ActivityAnimator.show(getBinding().noNetworkLayout.root)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver that onResume registers; Android throws
        // IllegalArgumentException for a receiver that is not registered, so this pairing must
        // hold.
        unregisterReceiver(homeViewModel.permissionCallback)
    }

    override fun onDestroy() {
        // The event is sent when the index is null or any value other than -1, for example 0; -1
        // skips it.
        if (homeViewModel.lastSelectedIndex == null || homeViewModel.lastSelectedIndex != -1) {
            if (WeatherSdk.communicator == null) {
                Logger2.i("##WeatherSDK##", "communicator object is null")
            }

            // With no communicator the event is only logged as missing and nothing is sent; the
            // event is sent before super.onDestroy.
            WeatherSdk.communicator?.let {
                SurveyUtils.trackEvent(
                    it,
                    "Homescreen_viewed",
                    homeViewModel.lastSelectedIndex, null, null, null, 0
                )
            }
        }

        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled; other results return after the superclass call.
        if (requestCode != 100) return
        // Either coarse or fine access counts as granted.
        if (ContextCompat.checkSelfPermission(
                homeViewModel.appContext, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                homeViewModel.appContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Allowed location access
            homeViewModel.getUserLastLocation()
            homeViewModel.trackEvent("platform_weather_screen_location_permission_granted")

        } else {
            homeViewModel.trackEvent("platform_weather_screen_location_permission_denied")
            // Disallow location access
            homeViewModel.viewModelScope.launch(Q_2.a) { permissionDeniedCounter() }
        }
    }

    override fun onResume() {
        super.onResume()
        val permissionFilter = IntentFilter()
        permissionFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        permissionFilter.addAction(Intent.ACTION_PROVIDER_CHANGED)
        // Registered on every resume for both provider-change actions; RECEIVER_EXPORTED also lets
        // broadcasts from other apps reach it.
        ContextCompat.registerReceiver(
            this,
            homeViewModel.permissionCallback,
            permissionFilter,
            ContextCompat.RECEIVER_EXPORTED,
        )

    }

    override fun onStop() {
        // Flag for widget refresh
        PreferenceStore.putBoolean("refresh_widget", true)
        super.onStop()
    }

    companion object : WeatherInfoCompanion()
}
