package com.galladex.app.ekplight.domain.devicedata

import com.galladex.app.ekplight.data.devicedata.model.DeviceDataCloudModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceCloudService {
    @POST("api/v1/devices")
    suspend fun sendDeviceData(@Body deviceData: DeviceDataCloudModel): Response<Unit>
}
