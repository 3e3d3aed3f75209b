package com.galladex.app.ekplight.ui.core.core

/** A server answer whose code [errorCode] is not the [expectedCode] the call needs. */
class ResponseCodeException(val errorCode: Int, val expectedCode: Int) :
    Exception("Response code $errorCode, expected $expectedCode")
