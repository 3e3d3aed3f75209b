/*
 * Gson model of one index entry that holds only its uid.
 */
package com.galladex.app.ekplight.domain.search.cloud

import com.google.gson.annotations.SerializedName

data class ResultsIndexesCloud(
	@SerializedName("uid")
	var uid: String? = null
)
