package com.mitenia.usecaselib_android.features.voiceassistant.domain.models

/** The user part of an Alexa skill-enablement status (parsed by Gson; no field is read). */
class User
