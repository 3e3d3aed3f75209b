/*
 * Maps known index uid strings to enum constants, with a dev and a prod constant for each kind of
 * index.
 */
package com.galladex.app.ekplight.domain.search.cloud

enum class IndexUid(val value: String) {
	CALENDAR("calendar_dev"),
	CONTACTS("contacts_dev"),
	DOCUMENTS("documents_dev"),
	POSTS("posts_dev"),
	CALENDAR_PROD("calendar_prod"),
	CONTACTS_PROD("contacts_prod"),
	DOCUMENTS_PROD("documents_prod"),
	POSTS_PROD("posts_prod");

	companion object {
		/**
		 * Matches on value, not on the constant name, so an unknown or empty key returns null.
		 */
		fun valueOfOrNull(key: String): IndexUid? = values().find { it.value == key }
	}
}
