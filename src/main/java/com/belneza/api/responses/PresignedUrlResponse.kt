/*
 * Carries one presigned S3 URL string under a nullable data field.
 */
package com.belneza.api.responses

class PresignedUrlResponse: BaseResponse() {
    var data : PresignedUrlData? = null

    data class PresignedUrlData(val s3PresignedUrl: String)
}
