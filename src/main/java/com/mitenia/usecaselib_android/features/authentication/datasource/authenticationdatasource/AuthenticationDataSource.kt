/*
 * Wraps SdkInteractor account calls such as login, sign-up, password changes, profile, logout and
 * account deletion, and keeps per-user favourites and voice settings stored as JSON in user
 * metadata datums. Sign-up form fields build up one at a time in the shared userDataObj as each is
 * validated, and userInfoForSignUp hands that same object on. Every favourite edit follows one
 * path: fetch the favourites datums, parse their JSON arrays with Gson, change the list, then
 * write the whole list back under TAG_USER_DATUM_FAVORITE_KEY. getFavoritesUserMetaData and
 * getVoiceUserMetaData push freshly parsed lists into BehaviorSubjects, which
 * getFavoriteUserControl and getVoiceUser expose. Most metadata methods start their work on the io
 * scheduler as soon as they are called and return a Completable that completes on subscribe
 * without waiting; addFavourite and updateFavoriteUserControl do their work on subscription and
 * report through the returned Completable.
 */
package com.mitenia.usecaselib_android.features.authentication.datasource.authenticationdatasource

import android.util.Log
import androidx.datastore.preferences.protobuf.Empty
import com.mitenia.aylasdk.AylaAPIRequest
import com.mitenia.aylasdk.AylaDatum
import com.mitenia.aylasdk.AylaEmailTemplate
import com.mitenia.aylasdk.AylaUser
import com.mitenia.aylasdk.auth.AylaAuthProvider
import com.mitenia.aylasdk.auth.AylaAuthorization
import com.mitenia.usecaselib_android.common.LightingAppConstants
import com.mitenia.usecaselib_android.common.ValidationsUtility
import com.mitenia.usecaselib_android.features.authentication.AuthenticationConstants
import com.mitenia.usecaselib_android.features.authentication.datasource.UserData
import com.mitenia.usecaselib_android.features.common.FormValidationResult
import com.mitenia.usecaselib_android.features.common.NetworkResponse
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControl
import com.mitenia.usecaselib_android.features.favorites.model.FavLightStripControlList
import com.mitenia.usecaselib_android.features.favorites.model.FavouriteControl
import com.mitenia.usecaselib_android.features.voiceassistant.module.Voice
import com.mitenia.usecaselib_android.wrapper.sdk.SdkInteractor
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray

/**
 * Log tag, 23 characters long, the longest tag Log accepts on Android versions before 8.0.
 */
private const val TAG = "AuthenticationDataSourc"


/**
 * One instance holds shared state: the sign-up input in userDataObj and the two published lists.
 * sdkInteractor is internal so the observer and consumer classes in this package can call the SDK
 * wrapper through it.
 */
class AuthenticationDataSource(internal val sdkInteractor: SdkInteractor) {


    /**
     * Written field by field by capturedUserInfoForSignUp; it is a plain var shared by every
     * caller of this instance, so a captured value stays until that field is captured again.
     */
    var userDataObj: UserData = UserData()

    /*
    favourite subscribe obj list
     */
    internal val favoriteUserPublisher: BehaviorSubject<ArrayList<FavouriteControl>> =
        BehaviorSubject.createDefault(ArrayList<FavouriteControl>())


    /*
    voice subscribe obj List
     */
    private val voiceUserPublisher: BehaviorSubject<ArrayList<Voice>> =
        BehaviorSubject.createDefault(ArrayList<Voice>())


    /**
     * Because the subject is a BehaviorSubject created with an empty list, a new subscriber gets
     * the latest list at once (empty before the first fetch), then every list
     * getFavoritesUserMetaData publishes.
     */
    fun getFavoriteUserControl(): Observable<ArrayList<FavouriteControl>> = favoriteUserPublisher

    /**
     * Same contract as the favourites stream: the latest voice list, empty at first, then each
     * list published by getVoiceUserMetaData.
     */
    fun getVoiceUser(): Observable<ArrayList<Voice>> = voiceUserPublisher

    /**
     * A new Observable is built on each read; distinctUntilChanged drops repeats, so true, true,
     * false from the wrapper reaches subscribers as true, false.
     */
    val sessionClosedObservable: Observable<Boolean>
        get() = sdkInteractor.getSessionClosedStateChanghed().distinctUntilChanged()

    /*
     LogIn Flow
    */

    /* This function is responsible to return LogIn  */
    fun requestLogin(authProvider: AylaAuthProvider): Observable<NetworkResponse<AylaAuthorization>> {
        // Returns the wrapper's Observable unchanged; this class keeps no login state of its own.
        return sdkInteractor.signInRequest(authProvider)
    }

    /* This function is responsible to return SignUp  */
    fun requestSignUp(
        aylaUser: AylaUser,
        template: String
    ): Observable<NetworkResponse<AylaUser>> {
        // userDataObj is not read here, so callers build the AylaUser themselves before signing
        // up.
        return sdkInteractor.signUpRequest(aylaUser, template)
    }


    /**
     * This method and each account method after it up to deleteAccount return the SdkInteractor
     * Observable as is, adding no scheduling, mapping or error handling.
     */
    fun forgetPassword(
        emailId: String,
        template: AylaEmailTemplate
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.forgotPassword(emailId, template)
    }

    fun confirmSignUp(token: String): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.confirmAccount(token)
    }

    fun resendConfirmationForEmail(
        emailId: String,
        template: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.resendConfirmationEmail(emailId, template)
    }

    fun resetPassword(
        newPassword: String,
        token: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.resetPassword(newPassword, token)
    }

    fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.changePassword(oldPassword, newPassword)
    }

    fun updateProfile(
        user: AylaUser
    ): Observable<NetworkResponse<AylaUser>> {
        return sdkInteractor.updatePersonalInformation(user)
    }

    fun fetchUserProfile(): Observable<NetworkResponse<AylaUser>> {
        return sdkInteractor.fetchUserDetails()
    }

    fun performLogout(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.signOut()
    }

    fun deleteAccount(): Observable<NetworkResponse<AylaAPIRequest.EmptyResponse>> {
        return sdkInteractor.deleteAccount()
    }

    /**
     * Stores one sign-up field and validates it at call time, before any subscription; the
     * returned Observable only hands that stored result to each subscriber and never completes.
     * For example, type PASSWORD sets userDataObj.password and runs validatePassword(userData,
     * true).
     */
    fun capturedUserInfoForSignUp(
        userData: String,
        type: String
    ): Observable<FormValidationResult<Empty>> {
        // Stays null for any type that matches none of the branches below.
        var formValidation: FormValidationResult<Empty>? = null

        when (type) {
            AuthenticationConstants.EMAIL -> {
                userDataObj.email = userData
                formValidation = ValidationsUtility.validateEmail(userData)
            }
            AuthenticationConstants.PASSWORD -> {
                userDataObj.password = userData
                formValidation = ValidationsUtility.validatePassword(userData, true)
            }
            AuthenticationConstants.FIRST_NAME -> {
                userDataObj.firstName = userData
                formValidation = ValidationsUtility.validateFirstName(userData)
            }
            AuthenticationConstants.LAST_NAME -> {
                userDataObj.lastName = userData
                formValidation = ValidationsUtility.validateLastName(userData)
            }

        }

        // For an unmatched type the !! throws inside create, and RxJava delivers that exception to
        // the subscriber as onError.
        return Observable.create { emitter ->
            emitter.onNext(formValidation!!)
        }
    }

    /**
     * Emits the userDataObj reference held at subscribe time, so it carries every field captured
     * so far; the Observable never completes.
     */
    fun userInfoForSignUp(): Observable<UserData> {
        return Observable.create { emitter ->
            emitter.onNext(userDataObj)
        }
    }

    /**
     * Seeds the favourites datum with data only when the account has none. data is parsed at call
     * time, so malformed JSON makes Gson throw from this call directly, while the fetch and the
     * create run later on io.
     */
    fun createDefaultFavourite(
        data: String
    ): Completable {
        Log.d("AuthenticationDataSourc", "createDefaultFavourite: in" + data)
        var gson = Gson()
        var favLightStripControlList = gson.fromJson<FavLightStripControlList>(
            data,
            FavLightStripControlList::class.java
        )

        // This subscription is not tied to the returned Completable, and fetch errors are ignored.
        sdkInteractor.fetchFavoritesUserMetaData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AylaDatum>> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }

                override fun onNext(dataList: List<AylaDatum>) {
                    // Only an empty result creates the datum, so calling this again after seeding
                    // leaves the stored favourites as they are.
                    if (dataList.isNullOrEmpty()) {
                        // Stores Gson's re-serialisation of the parsed list rather than the raw
                        // data string.
                        sdkInteractor.createFavoritesMetaData(gson.toJson(favLightStripControlList))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe()
                    }
                }
            })

        // Completes on subscribe, whether or not the fetch or create has run or succeeded.
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Seeds the voice datum the same way: data is parsed as a single Voice and stored as that one
     * object, only when no voice datum exists.
     */
    fun createDefaultVoice(
        data: String
    ): Completable {
        val gson = Gson()
        val user =
            gson.fromJson<Voice>(data, Voice::class.java)


        sdkInteractor.fetchVoiceUserMetaData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AylaDatum>> {
                /**
                 * Subscribes to the source and receives notifications for the lifecycle of the Subscription.
                 *
                 *
                 * Typically, implementations would do nothing or just keep a reference to the subscription
                 * if they support disposing it.
                 * @param d the [Disposable] instance whose [Disposable.dispose] can
                 * be called anytime to cancel the subscription
                 */
                override fun onSubscribe(d: Disposable) {
                }

                /**
                 * Provides the Observer with a new item to observe.
                 *
                 *
                 * The [Observable] may call this method 0 or more times.
                 *
                 *
                 * The `Observable` will not call this method again after it calls either [.onComplete] or
                 * [.onError].
                 * @param datumList the item emitted by the Observable
                 */
                override fun onNext(datumList: List<AylaDatum>) {
                    // A non-empty result leaves the stored voice settings untouched;
                    // updateVoiceMetadata is the path that overwrites them.
                    if (datumList.isNullOrEmpty()) {
                        sdkInteractor.createVoiceMetaData(gson.toJson(user))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe()
                    }
                }

                /**
                 * Notifies the Observer that the [Observable] has experienced an error condition.
                 *
                 *
                 * If the [Observable] calls this method, it will not thereafter call [.onNext] or
                 * [.onComplete].
                 * @param e the exception encountered by the Observable
                 */
                override fun onError(e: Throwable) {
                }

                /**
                 * Notifies the Observer that the [Observable] has finished sending push-based notifications.
                 *
                 *
                 * The [Observable] will not call this method if it calls [.onError].
                 */
                override fun onComplete() {
                }
            })

        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Upserts the voice settings: it creates the datum from data when none exists, otherwise it
     * overwrites the first datum returned.
     */
    fun updateVoiceMetadata(
        data: String
    ): Completable {
        val gson = Gson()
        val user =
            gson.fromJson<Voice>(data, Voice::class.java)


        sdkInteractor.fetchVoiceUserMetaData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(datumList: List<AylaDatum>) {
                    if (datumList.isNullOrEmpty()) {
                        sdkInteractor.createVoiceMetaData(gson.toJson(user))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe()
                    } else {
                        // Only datumList[0] is rewritten; any further voice datums keep their
                        // content.
                        sdkInteractor.updataVoiceMetaDatum(datumList[0], gson.toJson(user))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe()
                    }
                }
            })

        // As with the seeding methods, completion here does not wait for the create or update.
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /*
Adds the given FavouriteControl to the native app's favorites list. If allowDuplicate is false and
the list already contains this FavouriteControl, the existing entry is replaced instead.
 */
    fun addFavoriteUserControl(value: FavouriteControl, allowDuplicate: Boolean): Completable {

        // Serialises the control so addFavourite can read it back as a FavLightStripControl,
        // whatever FavouriteControl subtype was passed in.
        val controls: String = Gson().toJson(value)
        return addFavourite(controls, allowDuplicate)

    }

    /**
     * Fetches the favourites datums and merges deviceControl into the stored list. When no datum
     * exists yet, it first creates one holding an empty list, then runs itself again with the same
     * arguments, so the second pass takes the existing-datum branch. Create failures are
     * not forwarded, so the returned Completable then neither completes nor errors.
     */
    private fun addFavourite(data: String, allowDuplicate: Boolean): Completable {
        // All work runs on subscription, so subscribing twice repeats the fetch and the write.
        return Completable.create { emitter ->
            val gson = Gson()
            // Parsed from data, so the caller's own FavouriteControl object is never modified; the
            // recursive call below parses data again.
            val deviceControl = gson.fromJson(data, FavLightStripControl::class.java)
            // One-element arrays act as mutable cells the observer callbacks update; isDuplicate
            // and currentPos keep their values from one datum to the next in the forEach below.
            val favListSize = intArrayOf(0)
            val currentPos = intArrayOf(0)
            val isDuplicate = booleanArrayOf(false)
            sdkInteractor.fetchFavoritesUserMetaData()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<List<AylaDatum>> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(dataList: List<AylaDatum>) {
                        if (!dataList.isNullOrEmpty()) {
                            val favLightStripControlList =
                                FavLightStripControlList()
                            // Entries from every datum collect into one list, and the
                            // add-or-replace step runs once per datum, so each datum triggers its
                            // own write and its own onComplete call.
                            dataList.forEach { datum ->
                                val mFavDeviceControls = datum.value
                                if (!mFavDeviceControls.isNullOrEmpty()) {
                                    val jsonArrayDev = JSONArray(mFavDeviceControls)
                                    // Holds the array size of the current datum only; each datum
                                    // overwrites it.
                                    favListSize[0] = jsonArrayDev.length()
                                    for (i in 0 until favListSize[0]) {
                                        val dev: FavLightStripControl =
                                            Gson().fromJson(
                                                jsonArrayDev[i].toString(),
                                                FavLightStripControl::class.java
                                            )
                                        favLightStripControlList.add(dev)
                                        var devv = Gson().fromJson(
                                            jsonArrayDev[i].toString(),
                                            FavLightStripControl::class.java
                                        )
                                        // Identity is by id: with stored [A id 1, B id 2] and a
                                        // new B' with id 2, isDuplicate becomes true and
                                        // currentPos becomes 1.
                                        if (devv.id == deviceControl.id) {
                                            isDuplicate[0] = true
                                            currentPos[0] = i
                                        }
                                    }
                                }
                                // Appends when no id matched or duplicates are allowed; in the
                                // example above with allowDuplicate true, the list written is [A,
                                // B, B'].
                                if (!isDuplicate[0] || allowDuplicate) {
                                    // isFav is forced true on the copy being stored, whatever
                                    // value data carried.
                                    deviceControl.isFav = true
                                    val favDeviceControlJson: String =
                                        gson.toJson(deviceControl)
                                    favLightStripControlList.add(
                                        Gson().fromJson(
                                            favDeviceControlJson,
                                            FavLightStripControl::class.java
                                        )
                                    )

                                    // Create the FavoriteControls str
                                    val favControlsStr =
                                        Gson().toJson(favLightStripControlList)
                                    // The datum is a key/value map whose value is the whole list
                                    // as a JSON array; every favourites write in this class
                                    // replaces the list whole under this key.
                                    val datum: LinkedTreeMap<String, String> =
                                        LinkedTreeMap<String, String>()
                                    datum["key"] = LightingAppConstants.TAG_USER_DATUM_FAVORITE_KEY
                                    datum["value"] = favControlsStr.toString()

                                    // Store the list, then refresh the published favorites
                                    sdkInteractor.updateFavoritesMetaDatum(datum)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe({
                                            // The refresh runs only after a successful write, so
                                            // favoriteUserPublisher then carries the stored list;
                                            // write errors are ignored.
                                            getFavoritesUserMetaData().subscribe({}, {})
                                        }, {})
                                    // Signals completion as soon as the write is started, before
                                    // it finishes.
                                    emitter.onComplete()
                                } else {
                                    // Replace path, taken only when a match was found and
                                    // allowDuplicate is false: in the example, position 1 becomes
                                    // B' with isFav true, so the list written is [A, B'].
                                    if (currentPos[0] > -1) {
                                        deviceControl.isFav = true
                                        val favDeviceControlJson: String = gson.toJson(deviceControl)
                                        favLightStripControlList[currentPos[0]] = gson.fromJson(
                                            favDeviceControlJson,
                                            FavLightStripControl::class.java
                                        )
                                    }

                                    val datum: LinkedTreeMap<String, String> =
                                        LinkedTreeMap<String, String>()
                                    datum["key"] = LightingAppConstants.TAG_USER_DATUM_FAVORITE_KEY
                                    datum["value"] = Gson().toJson(favLightStripControlList)

                                    // Store the list, then refresh the published favorites
                                    sdkInteractor.updateFavoritesMetaDatum(datum)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe({
                                            getFavoritesUserMetaData().subscribe({}, {})
                                        }, {})
                                    emitter.onComplete()
                                }
                            }

                        } else {
                            val favLightStripControlList =
                                FavLightStripControlList()
                            sdkInteractor.createFavoritesMetaData(
                                gson.toJson(
                                    favLightStripControlList
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(object : Observer<AylaDatum> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onNext(datum: AylaDatum) {
                                        // The favorites datum now exists; add the control to it
                                        addFavourite(data, allowDuplicate)
                                            .subscribe({ emitter.onComplete() }, { emitter.onError(it) })
                                    }
                                })
                        }
                    }

                    // A failed fetch reaches the caller as onError; failures of the update write
                    // do not.
                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * Reloads favourites into favoriteUserPublisher, reading only the first datum. The returned
     * Completable completes on subscribe, independent of the fetch, and a fetch error publishes
     * nothing.
     */
    fun getFavoritesUserMetaData(): Completable {
        sdkInteractor.fetchFavoritesUserMetaData()
            .subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(datumList: List<AylaDatum>) {
                    // A new list is built for each emission, so subscribers never receive an
                    // object that is mutated later.
                    val currentFavoriteList: ArrayList<FavLightStripControl> = arrayListOf()
                    val favoriteList = ArrayList<String>()

                    try {
                        // An empty result publishes an empty list, replacing any favourites
                        // published before.
                        if (!datumList.isNullOrEmpty()) {
                            val datum: AylaDatum = datumList[0]
                            val jsonArrayDev = JSONArray(datum.value)
                            val favListSize = jsonArrayDev.length()
                            for (i in 0 until favListSize) {
                                favoriteList.add(jsonArrayDev.get(i).toString())
                                currentFavoriteList.add(
                                    Gson()
                                        .fromJson(
                                            jsonArrayDev.get(i).toString(),
                                            FavLightStripControl::class.java
                                        )
                                )
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    // When parsing fails midway, the entries parsed before the failure are still
                    // published; a bad third element publishes the first two, and an unreadable
                    // array publishes an empty list.
                    favoriteUserPublisher.onNext(ArrayList<FavouriteControl>(currentFavoriteList))
                }
            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /**
     * Reloads voice settings into voiceUserPublisher the same way, also reading only the first
     * datum and completing on subscribe.
     */
    fun getVoiceUserMetaData(): Completable {
        sdkInteractor.fetchVoiceUserMetaData()
            .subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // Fetch errors are only logged, and nothing is published.
                    Log.d("AuthenticationDataSourc", "getVoiceUserMetaData onNext: error ~~~" + e.message)

                }

                override fun onComplete() {
                }

                override fun onNext(datumList: List<AylaDatum>) {
                    val currentVoiceList: ArrayList<Voice> = arrayListOf()
                    val voiceList = ArrayList<String>()

                    try {
                        if (!datumList.isNullOrEmpty()) {
                            val datum: AylaDatum = datumList[0]
                            // The voice datum is stored as a single Voice object; it is read as a
                            // one-entry list.
                            val jsonArrayDev = JSONArray(if (datum.value.trim().startsWith("{")) "[${datum.value}]" else datum.value)
                            // A stored single object {…} is wrapped as [{…}] and yields one Voice;
                            // the array form [{…}] written by VoiceMetadataObserver is read as it
                            // is, also yielding one.
                            val voiceListSize = jsonArrayDev.length()
                            for (i in 0 until voiceListSize) {
                                voiceList.add(jsonArrayDev.get(i).toString())
                                currentVoiceList.add(
                                    Gson()
                                        .fromJson(
                                            jsonArrayDev.get(i).toString(),
                                            Voice::class.java
                                        )
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Parse errors are logged, and the Voices read before the failure are
                        // still published below.
                        Log.d("AuthenticationDataSourc", "getVoiceUserMetaData onNext: error" + e.message)
                    }
                    Log.d("AuthenticationDataSourc", "getVoiceUserMetaData onNext: pass ## ")
                    Log.d("AuthenticationDataSourc", "getVoiceUserMetaData onNext: pass " + Gson().toJson(currentVoiceList))
                    voiceUserPublisher.onNext(currentVoiceList)
                }
            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }


    /*
    Updates the given FavouriteControl in the native app's favorites list. Calls onComplete when the
    operation is complete, or errors otherwise. This fails if the favorites datum is not yet created.
     */
    fun updateFavoriteUserControl(deviceControl: FavouriteControl): Completable {
        // The cast runs inside create, so a FavouriteControl that is not a FavLightStripControl
        // reaches the subscriber as onError.
        return Completable.create { emitter ->
            val controlToPost = deviceControl as FavLightStripControl
            val gson = Gson()
            sdkInteractor.fetchFavoritesUserMetaData()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<AylaDatum>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // A failed fetch is passed on to the returned Completable.
                    override fun onError(e: Throwable) {
                        emitter.onError(e)
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(datumList: List<AylaDatum>) {
                        if (!datumList.isNullOrEmpty()) {
                            // Update the list with this new FavDeviceControl
                            val favLightStripControlList =
                                FavLightStripControlList()
                            datumList.forEach { datum ->
                                val mFavDeviceControls = datum.value
                                if (!mFavDeviceControls.isNullOrEmpty()) {
                                    val jsonArrayDev = JSONArray(mFavDeviceControls)
                                    val favListSize = jsonArrayDev.length()
                                    for (i in 0 until favListSize) {
                                        val dev = Gson().fromJson(
                                            jsonArrayDev[i].toString(),
                                            FavLightStripControl::class.java
                                        )
                                        favLightStripControlList.add(dev)
                                        // Matching is by id: for stored [A id 1, B id 2] and a
                                        // controlToPost with id 2, the list written is [A,
                                        // controlToPost]; other entries keep their order.
                                        if (dev.id == controlToPost.id) {
                                            val favDeviceControlJson: String =
                                                gson.toJson(controlToPost)
                                            // Stores a Gson copy, so later changes to the caller's
                                            // object do not alter the list being written.
                                            favLightStripControlList[i] = gson.fromJson(
                                                favDeviceControlJson,
                                                FavLightStripControl::class.java
                                            )
                                        }
                                    }
                                }

                                // Create the FavoriteControls str
                                val favControlsStr =
                                    gson.toJson(favLightStripControlList)
                                // If no entry has the id, the list is written back unchanged and
                                // the Completable still completes after the write.
                                val datum: LinkedTreeMap<String, String> =
                                    LinkedTreeMap<String, String>()
                                datum["key"] = LightingAppConstants.TAG_USER_DATUM_FAVORITE_KEY
                                datum["value"] = favControlsStr.toString()

                                // Update the Ayla Datum for the favorites list
                                sdkInteractor.updateFavoritesMetaDatum(datum)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(object : Observer<AylaDatum> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onError(e: Throwable) {
                                                        emitter.onError(e)

                                        }

                                        // Completion waits for the write Observable to complete.
                                        // Unlike addFavourite, no refresh of favoriteUserPublisher
                                        // follows.
                                        override fun onComplete() {
                                            emitter.onComplete()
                                        }

                                        override fun onNext(t: AylaDatum) {
                                        }
                                    })
                            }
                        } else {
                            // This datum does not exist; emit an error
                            emitter.onError(Throwable())
                        }
                    }
                })
        }
    }


    /**
     * The cast runs before any Rx code, so an argument that is not a FavLightStripControl throws
     * from this call itself. The fetch and write start at once; the returned Completable completes
     * on subscribe without waiting, and errors are ignored.
     */
    fun removeFavoriteUserControls(deviceControl: FavouriteControl): Completable {
        val deviceControlToRemove = deviceControl as FavLightStripControl
        sdkInteractor.fetchFavoritesUserMetaData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(datumList: List<AylaDatum>) {
                    // When no favourites datum exists, nothing is written.
                    if (!datumList.isNullOrEmpty()) {
                        val favLightStripControlList =
                            FavLightStripControlList()
                        datumList.forEach { datum ->
                            val mFavDeviceControls = datum.value
                            if (!mFavDeviceControls.isNullOrEmpty()) {
                                val jsonArrayDev = JSONArray(mFavDeviceControls)
                                val favListSize = jsonArrayDev.length()
                                for (i in 0 until favListSize) {
                                    val dev = Gson().fromJson(
                                        jsonArrayDev[i].toString(),
                                        FavLightStripControl::class.java
                                    )
                                    // Drops every entry with a matching id: removing id 2 from [A
                                    // id 1, B id 2, C id 2] leaves [A], and an unknown id writes
                                    // the list back unchanged.
                                    if (dev.id != deviceControlToRemove.id) {
                                        favLightStripControlList.add(dev)
                                    }
                                }
                            }

                            // Create the FavoriteControls str
                            val favControlsStr = Gson()
                                .toJson(favLightStripControlList)
                            val datum: LinkedTreeMap<String, String> =
                                LinkedTreeMap<String, String>()
                            datum["key"] = LightingAppConstants.TAG_USER_DATUM_FAVORITE_KEY
                            datum["value"] = favControlsStr.toString()

                            // Update the Ayla Datum for the favorites list
                            sdkInteractor.updateFavoritesMetaDatum(datum)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                ?.subscribe(object : Observer<AylaDatum> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onNext(t: AylaDatum) {
                                    }
                                })
                        }
                    }
                }
            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }


    /**
     * Overwrites the stored list with newOrder and ignores the stored entries; it checks only that
     * a datum exists, so nothing is written without one. Controls missing from newOrder are
     * dropped, and an empty newOrder stores an empty array.
     */
    fun reOrderFavoriteUserControls(
        newOrder: List<FavouriteControl>
    ): Completable {

        sdkInteractor.fetchFavoritesUserMetaData()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<List<AylaDatum>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                override fun onNext(datumList: List<AylaDatum>) {
                    if (!datumList.isNullOrEmpty()) {
                        val favLightStripControlList =
                            FavLightStripControlList()

                        newOrder?.let { favos ->
                            favos.forEach {
                                // Round-trips each control through JSON to obtain a
                                // FavLightStripControl from any FavouriteControl.
                                var data: String = Gson().toJson(it)
                                var favLightStripControl = Gson().fromJson(
                                    data,
                                    FavLightStripControl::class.java
                                )
                                favLightStripControlList.add(favLightStripControl)
                            }
                            // Create the FavoriteControls str
                            val favControlsStr = Gson()
                                .toJson(favLightStripControlList)

                            val datum: LinkedTreeMap<String, String> =
                                LinkedTreeMap<String, String>()
                            datum["key"] = LightingAppConstants.TAG_USER_DATUM_FAVORITE_KEY
                            datum["value"] = favControlsStr.toString()

                            // Update the Ayla Datum for the favorites list
                            sdkInteractor.updateFavoritesMetaDatum(datum)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                ?.subscribe(object : Observer<AylaDatum> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onNext(t: AylaDatum) {
                                    }
                                })
                        }
                    }
                }
            })
        return Completable.create { emitter ->
            emitter.onComplete()
        }
    }

    /* No-op: the favorites are always published from favoriteUserPublisher. */
    fun setFavoriteUserControl(value: Observable<ArrayList<FavouriteControl>>) {
    }

    /* No-op: the voice list is always published from voiceUserPublisher. */
    fun setVoiceUser(value: Observable<ArrayList<Voice>>) {
    }


}
