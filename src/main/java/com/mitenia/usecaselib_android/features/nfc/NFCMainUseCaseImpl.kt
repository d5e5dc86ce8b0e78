/*
 * Wraps the NFC adapter checks and the reading of NDEF intents in RxJava Completables for the
 * library's NFC use case. nfcInit looks up the default adapter through the library's app context
 * and stores it. It then wraps the shared intent field in a PendingIntent. nfcCommand reads NDEF
 * messages from that same intent field and passes them to processNdefMessages, which logs them
 * through logMessage. isNFCEnabled shares the stored adapter and looks it up itself if nfcInit has
 * not run. Failures reach subscribers as Throwables carrying NFCConstants messages.
 */
package com.mitenia.usecaselib_android.features.nfc

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Parcelable
import android.util.Log

import com.mitenia.usecaselib_android.common.dependencies.UsecaseLibraryModule

import io.reactivex.rxjava3.core.Completable

import java.util.Arrays

class NFCMainUseCaseImpl :
    NFCMainUseCaseInterface {
    /**
     * Null until nfcInit or isNFCEnabled looks up the default adapter, and it stays null on
     * devices without NFC.
     */
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Set only when nfcInit finds an enabled adapter; it is built with request code 0 and
     * FLAG_IMMUTABLE.
     */
    private var nfcPendingIntent: PendingIntent? = null
    /**
     * Shared by nfcInit, which wraps it in the PendingIntent, and nfcCommand, which reads its
     * action and extras.
     */
    val intent: Intent = Intent()


    // 1. NFC Supported
    // 2. NFC Enabled
    // 3. Intent -> PendingIntent
    override fun nfcInit(): Completable {
        // The body runs again on each subscription, so every subscribe repeats the lookup and
        // replaces the stored adapter and PendingIntent.
        return Completable.create { emit ->
            //1.
            nfcAdapter = NfcAdapter.getDefaultAdapter(UsecaseLibraryModule.appContext)
            logMessage("NFC supported", (nfcAdapter != null).toString())

            //2.
            logMessage("NFC enabled", nfcAdapter?.isEnabled.toString())
            // There are three outcomes: no adapter errors with NFC_NOT_SUPPORTED, an adapter that
            // is turned off errors with NFC_NOT_ENABLED, and an enabled adapter completes.
            nfcAdapter?.let {
                if (it.isEnabled) {
                    // 3.
                    nfcPendingIntent = PendingIntent.getActivity(
                        UsecaseLibraryModule.appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE
                    )
                    logMessage("Found intent in onCreate", intent.action.toString())

                    emit.onComplete()
                } else {
                    emit.onError(Throwable(NFCConstants.NFC_NOT_ENABLED))
                }
            } ?: emit.onError(Throwable(NFCConstants.NFC_NOT_SUPPORTED))
        }
    }


    override fun nfcCommand(): Completable {
        // Completes only when the intent action is ACTION_NDEF_DISCOVERED and the NDEF messages
        // extra is present. A missing extra errors with NO_NDEF_MESSAGES, and any other action
        // errors with NOT_AN_NDEF_INTENT.
        return Completable.create { emit ->
            // Check if the intent has any action to perform
            Log.d("TAG", "processIntent: Action " + intent.action)
            if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
                logMessage("New NDEF intent", intent.toString())

                val rawMessagesExtra = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
                logMessage("Raw messages", rawMessagesExtra?.size.toString())

                rawMessagesExtra
                    ?.also { rawMessages ->
                        // Process the messages array.
                        val messages: Array<NdefMessage?> = arrayOfNulls<NdefMessage>(rawMessages.size)
                        for (i in rawMessages.indices) {
                            // Each parcelable is cast to NdefMessage; an element of another type
                            // throws ClassCastException inside create, which the Completable
                            // delivers as onError.
                            messages[i] = rawMessages[i] as NdefMessage
                        }
                        processNdefMessages(messages)

                        emit.onComplete()
                    } ?: emit.onError(Throwable(NFCConstants.NO_NDEF_MESSAGES))

            } else {
                emit.onError(Throwable(NFCConstants.NOT_AN_NDEF_INTENT))
            }
        }
    }

    /**
     * Reuses the stored adapter and looks it up only once if it is missing; a missing adapter
     * reads as false.
     */
    override fun isNFCEnabled(): Boolean {
        if(nfcAdapter== null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(UsecaseLibraryModule.appContext)
        }
        return nfcAdapter?.isEnabled ?: false
    }


    override fun isNFCSupported(): Boolean {
        // Does a fresh lookup on each call; this local shadows the field, so the stored adapter is
        // left unchanged.
        var nfcAdapter = NfcAdapter.getDefaultAdapter(UsecaseLibraryModule.appContext)
        return (nfcAdapter != null)
    }


    // Helper functions

    fun testCommand(intent : Intent) {
        // Reads the tag from EXTRA_TAG; the !! throws if the intent carries no tag.
        val tag = intent.getParcelableExtra<Parcelable?>(NfcAdapter.EXTRA_TAG)!!
        val ndef: Ndef = Ndef.get(tag as Tag?)

        val maxSize: Int = ndef.getMaxSize() // Tag can store max this much data in bytes

        val isWritable: Boolean = ndef.isWritable()

        val type: String? = ndef.type


        val ndefMessage: NdefMessage = ndef.getCachedNdefMessage()
        val records: Array<NdefRecord> = ndefMessage.getRecords()

        val thingNames = arrayOfNulls<String>(records.size)
        for (i in records.indices) {
            // Decodes each record's type bytes as UTF-8, so a well-known text record with type
            // byte 'T' gives "T".
            thingNames[i] = String(records[i].getType(), Charsets.UTF_8)
            Log.d("TAG", "testCommand:~~  " + thingNames[i])
        }
    }

    /**
     * Logs the contents of the given NDEF messages
     */
    private fun processNdefMessages(ndefMessages: Array<NdefMessage?>) {
        for (message in ndefMessages) {
            // Null entries in the array are skipped.
            message?.let { msg ->
                logMessage("Message", msg.toString())

                logMessage("Records", msg.records.size.toString())

                for (record in msg.records) {
                    // Records that convert to a URI are logged as that URI. Other records log
                    // their raw payload as a byte list, so payload bytes 1 and 2 log "[1, 2]".
                    record.toUri()?.let { uri ->
                        logMessage("- URI", uri.toString())
                    } ?: run {
                        val contents = Arrays.toString(record.payload)
                        logMessage("- Contents", contents)
                    }
                }
            }
        }
    }

    private fun logMessage(header: String, text: String) {
        // With header "Records" and text "2", this logs "logMessage::: text : Records    ####
        // 2".
        Log.d("TAG", "logMessage::: text : " + header + "    ####   " + text)
    }
}
