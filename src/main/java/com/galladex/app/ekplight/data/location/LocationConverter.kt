package com.galladex.app.ekplight.data.location

import android.location.Location
import com.galladex.app.ekplight.data.location.model.LocationCloud

interface LocationConverter {
    fun convert(location: Location): LocationCloud
}
