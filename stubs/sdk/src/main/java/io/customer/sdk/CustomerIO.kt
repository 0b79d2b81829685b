// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.sdk

import android.app.Application
import io.customer.sdk.data.model.Region
import io.customer.sdk.data.request.MetricEvent
import io.customer.sdk.module.CustomerIOModule
import io.customer.sdk.util.CioLogLevel

/**
 * Keeps the identified profile, device token and the metrics it is given in memory, for a test to
 * read. Nothing is sent: no network is reached.
 */
class CustomerIO private constructor(
    private val siteId: String,
    private val apiKey: String,
    private val region: Region
) {

    private var identifier: String? = null
    private var attributes: Map<String, Any> = emptyMap()
    var deviceToken: String? = null
        private set

    /** The metrics tracked, each as "<event> <deliveryID>". */
    val trackedMetrics: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Custom device attributes the app has set; it sets none. */
    val deviceAttributes: Map<String, Any>
        get() = emptyMap()

    fun identify(identifier: String, attributes: Map<String, Any>) {
        this.identifier = identifier
        this.attributes = attributes.toMap()
    }

    fun clearIdentify() {
        identifier = null
        attributes = emptyMap()
    }

    fun registerDeviceToken(deviceToken: String) {
        this.deviceToken = deviceToken
    }

    fun deleteDeviceToken() {
        deviceToken = null
    }

    fun trackMetric(deliveryID: String, event: MetricEvent, deviceToken: String) {
        // The deviceToken argument is ignored and nothing is queued, whereas Customer.io's SDK
        // sends the metric with that token to its API.
        trackedMetrics.add("${event.name} $deliveryID")
    }

    class Builder(
        private val siteId: String,
        private val apiKey: String,
        private val application: Application
    ) {

        private val modules = mutableListOf<CustomerIOModule>()
        private var region: Region = Region.US
        private var logLevel: CioLogLevel = CioLogLevel.NONE
        private var autoTrackScreenViews: Boolean = false
        private var autoTrackDeviceAttributes: Boolean = true

        fun addCustomerIOModule(module: CustomerIOModule): Builder {
            modules.add(module)
            return this
        }

        fun setLogLevel(level: CioLogLevel): Builder {
            logLevel = level
            return this
        }

        fun autoTrackScreenViews(autoTrackScreenViews: Boolean): Builder {
            this.autoTrackScreenViews = autoTrackScreenViews
            return this
        }

        fun autoTrackDeviceAttributes(autoTrackDeviceAttributes: Boolean): Builder {
            this.autoTrackDeviceAttributes = autoTrackDeviceAttributes
            return this
        }

        fun setRegion(region: Region): Builder {
            this.region = region
            return this
        }

        /** Makes the instance that instance() returns from now on, then starts the modules. */
        fun build(): CustomerIO {
            val client = CustomerIO(siteId, apiKey, region)
            instance = client
            modules.forEach { it.initialize() }
            return client
        }
    }

    companion object {

        private var instance: CustomerIO? = null

        @JvmStatic
        fun instance(): CustomerIO = instance
            ?: throw IllegalStateException("CustomerIO.Builder::build() must be called before obtaining CustomerIO instance")
    }
}
