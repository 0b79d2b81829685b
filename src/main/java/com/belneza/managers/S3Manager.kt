/*
 * Uploads an image file in two network steps inside the caller's coroutine scope: it asks the API
 * for a presigned URL for a generated file name, then sends the file to that URL. Both calls run
 * on Dispatchers.IO and are wrapped in getResult, whose Result picks the branch. Each branch ends
 * in a single listener call, made in the scope's own context; a null file returns without any
 * call.
 */
package com.belneza.managers

import android.util.Log
import com.belneza.api.APIService
import com.belneza.api.BaseDataSource
import com.belneza.api.Result
import com.belneza.api.ResultException
import com.belneza.api.responses.PresignedUrlResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

class S3Manager(private val apiService: APIService) : BaseDataSource() {
    /**
     * Receives the outcome of one uploadFile call.
     */
    interface UploadToS3 {
        fun onSuccessAWS(imageUrl: String)
        fun onErrorAWS(error: ResultException)
    }

    fun uploadFile(scope: CoroutineScope, file: File?, uploadToS3Listener: UploadToS3) {
        if (file == null) {
            return
        }
        // The name comes from the current time and the file's extension, e.g. a png file at millis
        // 12345 becomes image_12345.png.
        val filename = "image_${System.currentTimeMillis()}.${file.extension}"
        Log.d("com.test", "uploadFile> filename> $filename")

        scope.launch {
            val presignedUrlResponse = withContext(Dispatchers.IO) {
                getResult { apiService.getPresignedUrl(filename) }
            }

            if (presignedUrlResponse.isSuccess) {
                // The cast relies on isSuccess being true only for a Result.Success; the URL sits
                // two data levels deep in the response.
                val presignedUrl = (presignedUrlResponse as Result.Success<PresignedUrlResponse>).data?.data?.s3PresignedUrl
                if (presignedUrl != null) {
                    val result = withContext(Dispatchers.IO) {
                        // For extension png this gives image/png; a string that cannot be parsed
                        // yields a null media type.
                        val mediaType = "image/${file.extension}".toMediaTypeOrNull()
                        val requestFile = file.asRequestBody(mediaType)
                        getResult { apiService.uploadFileToS3(presignedUrl, requestFile) }
                    }

                    if (result.isSuccess) {
                        // the public file URL is the presigned URL without its query string
                        val s3Url = presignedUrl.substringBefore("?")
                        uploadToS3Listener.onSuccessAWS(s3Url)
                    } else {
                        uploadToS3Listener.onErrorAWS((result as Result.Error<ResponseBody>).error)
                    }
                } else {
                    // Code -1 marks a successful response that carried no URL.
                    uploadToS3Listener.onErrorAWS(
                        ResultException.ApiError(-1, "s3PresignedUrl is null")
                    )
                }
            } else {
                uploadToS3Listener.onErrorAWS((presignedUrlResponse as Result.Error<PresignedUrlResponse>).error)
            }
        }
    }
}
