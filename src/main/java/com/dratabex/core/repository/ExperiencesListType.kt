/*
 * The same List<String> Gson type token as CollectionListType, in its own class.
 */
package com.dratabex.core.repository

import com.google.gson.reflect.TypeToken

class ExperiencesListType : TypeToken<List<String>>()
