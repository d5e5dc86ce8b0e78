/*
 * Returns terms-of-service or EULA text from bundled assets. French files are picked when the
 * current language is exactly "fr" and English files otherwise, and the result is whatever
 * readAsset returns.
 */
package com.dratabex.core.repository

import com.dratabex.core.util.AssetReaderUtil
import com.dratabex.core.util.ResourceManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EULARepository @Inject constructor(
	private val assetReaderUtil: AssetReaderUtil,
	private val resourceManager: ResourceManager
) {

	companion object {
		const val TERM_OF_SERVICE_FILE_EN = "terms_of_service.txt"
		const val TERM_OF_SERVICE_FILE_FR = "terms_of_service_fr.txt"
		const val EULA_FILE_EN = "eula.txt"
		const val EULA_FILE_FR = "eula_fr.txt"
		const val FR_LANGUAGE: String = "fr"
	}

	/**
	 * The language is read on every call, so a language change takes effect on the next read.
	 */
	fun getTermsOfService(): String? {
		return if (resourceManager.getCurrentLanguage() == FR_LANGUAGE) {
			assetReaderUtil.readAsset(TERM_OF_SERVICE_FILE_FR)
		} else {
			assetReaderUtil.readAsset(TERM_OF_SERVICE_FILE_EN)
		}
	}

	fun getEULA(): String? {
		return if (resourceManager.getCurrentLanguage() == FR_LANGUAGE) {
			assetReaderUtil.readAsset(EULA_FILE_FR)
		} else {
			assetReaderUtil.readAsset(EULA_FILE_EN)
		}
	}

}
