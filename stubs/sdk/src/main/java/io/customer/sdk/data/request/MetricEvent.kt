// Stand-in for the Customer.io SDK (not served by any registry): only the members this app calls.
package io.customer.sdk.data.request

enum class MetricEvent {
    delivered,
    opened
}
