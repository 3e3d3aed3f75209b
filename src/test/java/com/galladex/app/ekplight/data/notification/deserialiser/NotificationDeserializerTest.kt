/*
 * Pins how the notification deserializer turns a JSON string into a NotificationCloud. Title and
 * body are copied, and each button maps field by field into a ButtonCloud, with the snake_case
 * keys border_color and callback_url read as well. Fields missing from a button come back null,
 * and a missing buttons array becomes an empty list. Empty or null input gives a notification with
 * null title and body instead of an error.
 */
package com.galladex.app.ekplight.data.notification.deserialiser

import com.galladex.app.ekplight.data.notification.model.ButtonCloud
import com.galladex.app.ekplight.data.notification.model.NotificationCloud
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationDeserializerTest {

    private val deserializer = NotificationDeserializer()

    @Test
    fun readsTitleBodyAndEveryButtonField() {
        // The second button has only id, type and title, so the four optional fields must come
        // back null.
        val body = """{"title":"Leave request","body":"Approve it?","buttons":[
            {"id":7,"type":"READ","title":"Read","color":"#FFFFFF","border_color":"#000000","url":"https://portal.corp.example/r/7","callback_url":"https://api.corp-portal.example/cb"},
            {"id":8,"type":"POSTPONE","title":"Later"}]}"""

        val cloud = deserializer.deserialize(body)

        assertEquals("Leave request", cloud.title)
        assertEquals("Approve it?", cloud.body)
        // Whole button objects are compared in array order, so a misread key or a swapped order
        // fails here.
        assertEquals(
            listOf(
                ButtonCloud(7, "READ", "Read", "#FFFFFF", "#000000", "https://portal.corp.example/r/7", "https://api.corp-portal.example/cb"),
                ButtonCloud(8, "POSTPONE", "Later", null, null, null, null)
            ),
            cloud.buttons
        )
    }

    @Test
    fun missingButtonsGiveAnEmptyList() {
        assertEquals(NotificationCloud("Hi", "Plain text", emptyList()), deserializer.deserialize("""{"title":"Hi","body":"Plain text"}"""))
    }

    @Test
    fun emptyOrMissingBodyGivesAnEmptyNotification() {
        assertEquals(NotificationCloud(null, null, emptyList()), deserializer.deserialize(""))
        // Null input is handled the same way as the empty string, not rejected.
        assertEquals(NotificationCloud(null, null, emptyList()), deserializer.deserialize(null))
    }
}
