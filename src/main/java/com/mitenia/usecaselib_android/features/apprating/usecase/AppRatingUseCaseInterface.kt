/*
 * Contract for obtaining a Play ReviewInfo as an RxJava Observable.
 */
package com.mitenia.usecaselib_android.features.apprating.usecase

import com.google.android.play.core.review.ReviewInfo

import io.reactivex.rxjava3.core.Observable

interface AppRatingUseCaseInterface {
    fun requestReviewInfo(): Observable<ReviewInfo>
}
