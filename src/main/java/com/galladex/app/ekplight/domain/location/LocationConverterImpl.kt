package com.galladex.app.ekplight.domain.location

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.location.Location
import android.provider.Settings
import com.galladex.app.ekplight.data.location.LocationConverter
import com.galladex.app.ekplight.data.location.model.LocationCloud
import javax.inject.Inject

/** Tags each location with the device id the device data carries too. */
class LocationConverterImpl @Inject constructor(
    private val contentResolver: ContentResolver
) : LocationConverter {

    @SuppressLint("HardwareIds")
    override fun convert(location: Location) = LocationCloud(
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
        latitude = location.latitude,
        longitude = location.longitude,
        accuracy = location.accuracy.takeIf { location.hasAccuracy() },
        time = location.time
    )
}
