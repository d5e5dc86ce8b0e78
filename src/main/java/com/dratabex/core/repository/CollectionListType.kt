/*
 * Gson TypeToken subclass that captures the generic type List<String> for deserialization.
 */
package com.dratabex.core.repository

import com.google.gson.reflect.TypeToken

class CollectionListType : TypeToken<List<String>>()
