package com.galladex.app.ekplight.data.notification.deserialiser

import com.galladex.app.ekplight.data.notification.model.ButtonCloud
import com.galladex.app.ekplight.data.notification.model.NotificationCloud
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

class NotificationDeserializer @Inject constructor() {

    fun deserialize(body: String?): NotificationCloud {
        // Parses the body into a tree so each field can be read on its own; a null, JSON literal
        // null or empty body yields null, which every later step tolerates.
        val jsonObject = Gson().fromJson(body, JsonObject::class.java)

        val title = jsonObject?.getAsJsonPrimitive("title")?.asString
        val text = jsonObject?.getAsJsonPrimitive("body")?.asString
        // A missing "buttons" array gives an empty list rather than null, via orEmpty below.
        val buttons = jsonObject?.getAsJsonArray("buttons")?.map {
            // A null element becomes a button with every field null; a non-object element throws.
            val buttonObject = it?.asJsonObject
            val id = buttonObject?.getAsJsonPrimitive("id")?.asInt
            val type = buttonObject?.getAsJsonPrimitive("type")?.asString
            val buttonTitle = buttonObject?.getAsJsonPrimitive("title")?.asString
            val color = buttonObject?.getAsJsonPrimitive("color")?.asString
            val borderColor = buttonObject?.getAsJsonPrimitive("border_color")?.asString
            val url = buttonObject?.getAsJsonPrimitive("url")?.asString
            val callbackUrl = buttonObject?.getAsJsonPrimitive("callback_url")?.asString
            ButtonCloud(id, type, buttonTitle, color, borderColor, url, callbackUrl)
        }

        return NotificationCloud(title, text, buttons.orEmpty())
    }

}
