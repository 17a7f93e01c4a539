package net.grandcentrix.insta.enet.nsd

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Build
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import timber.log.Timber

@SuppressLint("NewApi") // Suppress the warning about new APIs, as we check for version
class NsdHelper(context: Context) {

    /**
     * Obtained from the passed context as given; the multicast lock below uses the application
     * context instead.
     */
    private val nsdManager: NsdManager =
        context.getSystemService(Context.NSD_SERVICE) as NsdManager

    private var discoveryListener: NsdManager.DiscoveryListener? = null

    internal var isDiscoveryActive = false

    // CompositeDisposable to manage subscriptions
    internal val disposables = CompositeDisposable()

    // MulticastLock to enable multicast discovery
    private val multicastLock: WifiManager.MulticastLock by lazy {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.createMulticastLock("NsdMulticastLock").apply {
            // Reference counted, so every acquire needs its own release; isHeld stays true until
            // the count drops to zero.
            setReferenceCounted(true)
        }
    }

    /**
     * Discovers services of the specified type and service name.
     *
     * @param serviceType The type of service to discover (e.g., "_http._tcp.").
     * @param serviceName A substring to match against discovered service names.
     * @return An [Observable] that emits resolved [NsdServiceInfo] objects.
     */
    fun discoverServices(serviceType: String, serviceName: String): Observable<NsdServiceInfo> {
        // Each subscription replaces the single shared discoveryListener, so two concurrent
        // subscriptions leave only the latest one stoppable.
        return Observable.create<NsdServiceInfo> { emitter ->
            discoveryListener = object : NsdManager.DiscoveryListener {
                override fun onDiscoveryStarted(serviceType: String) {
                    Timber.d("Service discovery started for type: $serviceType")
                    // Only set once the framework confirms the start; until then stopDiscovery
                    // does nothing.
                    isDiscoveryActive = true
                    if (emitter.isDisposed) {
                        stopDiscovery()
                    }
                }

                override fun onServiceFound(service: NsdServiceInfo) {
                    Timber.d("Service found: $service")
                    // Both the type and a case-sensitive substring of the name must match; an
                    // empty serviceName matches every service of the type.
                    if (service.serviceType == serviceType && service.serviceName.contains(
                            serviceName, false
                        )
                    ) {
                        // Resolve the service and emit the result
                        val disposable = resolveService(service)
                            .flatMap { resolvedService ->

                                Single.just(resolvedService)
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { resolvedService -> emitter.onNext(resolvedService) },
                                { error -> Timber.e(error, "Resolve failed for: ${service.serviceName}") }
                            )
                        // Kept so cancelling discovery also disposes resolutions still in flight.
                        disposables.add(disposable)
                    }
                }

                override fun onServiceLost(service: NsdServiceInfo) {
                    Timber.d("Service lost: $service")
                }

                override fun onDiscoveryStopped(serviceType: String) {
                    Timber.d("Discovery stopped: $serviceType")
                    // Completes the stream when discovery ends, whether stopped here or by the
                    // framework.
                    emitter.onComplete()
                }

                override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
                    Timber.e("Discovery failed: Error code: $errorCode")
                    // Clears the listener and flag; since isDiscoveryActive was never set, no stop
                    // call reaches the framework.
                    stopDiscovery()
                    emitter.onError(Exception("Start discovery failed with error code: $errorCode"))
                }

                override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
                    Timber.e("Stop Discovery failed: Error code: $errorCode")
                    stopDiscovery()
                    emitter.onError(Exception("Stop discovery failed with error code: $errorCode"))
                }
            }

            // Acquired before discovery starts and released only in the cancellable, so a stream
            // ending in error or completion keeps the lock until it is disposed.
            multicastLock.acquire()
            nsdManager.discoverServices(
                serviceType,
                NsdManager.PROTOCOL_DNS_SD,
                discoveryListener
            )

            // Handle disposal
            emitter.setCancellable {
                // Stop discovery first, then release the lock and in-flight resolutions.
                stopDiscovery()
                cleanupNetworkingResources()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Resolves the given [NsdServiceInfo] to obtain detailed information.
     *
     * @param serviceInfo The service information to resolve.
     * @return A [Single] that emits the resolved [NsdServiceInfo].
     */
    @TargetApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    internal fun resolveService(serviceInfo: NsdServiceInfo): Single<NsdServiceInfo> {
        // The framework resolve API is deprecated from API 34, which offers service info callbacks
        // instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Use the modern service info callback for API 34+
            resolveModernService(serviceInfo)
        } else {
            // Fallback to the legacy resolve service for older Android versions
            resolveLegacyService(serviceInfo)
        }
    }

    /**
     * Resolves the service using the modern service info callback API.
     */
    private fun resolveModernService(serviceInfo: NsdServiceInfo): Single<NsdServiceInfo> {
        // The callback is unregistered when the Single ends, and its executor is then shut down.
        return Single.create<NsdServiceInfo> { emitter ->
            // Create an executor for the service info callback
            val executor = Executors.newSingleThreadExecutor()

            // Define the service info callback
            val serviceInfoCallback = object : NsdManager.ServiceInfoCallback {
                override fun onServiceInfoCallbackRegistrationFailed(errorCode: Int) {
                    Timber.e("Service callback registration failed: Error code $errorCode")
                    emitter.onError(Exception("Service callback registration failed with error code: $errorCode"))
                }

                override fun onServiceUpdated(serviceInfo: NsdServiceInfo) {
                    // Log or handle the resolved service information
                    Timber.d("Service updated: $serviceInfo")
                    // Only the first update is delivered; later updates to a Single are ignored.
                    emitter.onSuccess(serviceInfo)
                }

                override fun onServiceLost() {
                    // Handle service loss
                    Timber.e("Service lost")
                    emitter.onError(Exception("Service was lost"))
                }

                override fun onServiceInfoCallbackUnregistered() {
                    // Handle unregistration of the callback
                    Timber.d("Service info callback unregistered")
                    executor.shutdown()
                }
            }

            // Registration can throw synchronously, such as for a callback already registered;
            // this becomes the Single's error.
            try {
                // Register the service info callback
                nsdManager.registerServiceInfoCallback(
                    serviceInfo,
                    executor,
                    serviceInfoCallback
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }

            emitter.setCancellable {
                try {
                    nsdManager.unregisterServiceInfoCallback(serviceInfoCallback)
                } catch (e: IllegalArgumentException) {
                    // Not registered, so no unregistered callback will follow.
                    executor.shutdown()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Resolves the service using the legacy resolve service API for older Android versions.
     */
    private fun resolveLegacyService(serviceInfo: NsdServiceInfo): Single<NsdServiceInfo> {
        return Single.create<NsdServiceInfo> { emitter ->
            @Suppress("DEPRECATION")
            val resolveListener = object : NsdManager.ResolveListener {
                override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                    Timber.e("Resolve failed: Error code: $errorCode")
                    emitter.onError(Exception("Resolve failed with error code: $errorCode"))
                }

                override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                    Timber.d("Service resolved: $serviceInfo")
                    val host = serviceInfo.host
                    val port = serviceInfo.port
                    Timber.d("Host Address: $host, Port: $port")
                    emitter.onSuccess(serviceInfo)
                }
            }

            // The listener fires at most once, so each resolution needs a new listener object.
            nsdManager.resolveService(serviceInfo, resolveListener)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Stops the service discovery process.
     */
    internal fun stopDiscovery() {
        val listener = discoveryListener
        // Without an active discovery the framework would reject the stop with
        // IllegalArgumentException.
        if (isDiscoveryActive && listener != null) {
            try {
                @Suppress("DEPRECATION")
                nsdManager.stopServiceDiscovery(listener)
            } catch (e: IllegalArgumentException) {
                Timber.e("stopServiceDiscovery failed: ${e.message}")
            } finally {
                // Reset even if the stop failed, so a later call cannot try to stop the same
                // listener again.
                discoveryListener = null
                isDiscoveryActive = false
            }
        }
    }

    /**
     * Cleans up networking resources by releasing the multicast lock and clearing subscriptions.
     */
    private fun cleanupNetworkingResources() {
        // Guarded because releasing an unheld lock throws.
        if (multicastLock.isHeld) {
            multicastLock.release()
        }
        // clear, unlike dispose, lets the same CompositeDisposable take new subscriptions on later
        // discovery.
        disposables.clear() // Clear all subscriptions
    }
}
