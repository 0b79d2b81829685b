/*
 * Names the two kinds of media a community post can carry.
 */
package com.belneza.api.requests.community

enum class CommunityPostAssetType {
    IMAGE,
    GIF
}
