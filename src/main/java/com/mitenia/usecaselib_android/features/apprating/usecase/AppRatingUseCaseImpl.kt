/*
 * Asks the Google Play in-app review API for a ReviewInfo and delivers it through an RxJava
 * Observable. No work starts until a subscription, so each subscriber triggers its own review-flow
 * request. The result arrives later through the task's completion listener, as either one item or
 * one error.
 */
package com.mitenia.usecaselib_android.features.apprating.usecase

import android.content.Context
import com.mitenia.aylasdk.AylaLog
import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.rxjava3.core.Observable

class AppRatingUseCaseImpl : AppRatingUseCaseInterface {
    private val TAG = "AppRatingUseCaseImpl"
    override fun requestReviewInfo(): Observable<ReviewInfo> {
        return Observable.create { emitter ->
            UsecaseLibraryModule.appContext?.let {
                val reviewManager = ReviewManagerFactory.create(it)
                val request = reviewManager.requestReviewFlow()
                // Runs once the Play request finishes and forwards its outcome to the emitter.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        emitter.onNext(reviewInfo)
                    } else {
                        // There was some problem, log or handle the error code.
                        val ratingException = task.exception as ReviewException
                        // The Play error code is logged before the exception is passed on to the
                        // subscriber's onError.
                        val reviewErrorCode =
                            ratingException.errorCode
                        AylaLog.e(
                            TAG,
                            "Error in obtaining ReviewInfo: reviewErrorCode: $reviewErrorCode"
                        )
                        emitter.onError(ratingException)
                    }
                }
            }
        }
    }
}
