/*
 * Creates a new TopicsAdapter on every invocation; nothing is cached.
 */
package com.belneza.ui.communitychat

import com.belneza.ui.communitychat.adapter.TopicsAdapter

internal object TopicsAdapterFactory : () -> TopicsAdapter {
    override fun invoke() = TopicsAdapter()
}
