package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

/** The authorisation the account service returns for a linked voice assistant (parsed by Gson). */
class AylaAuthorisation
