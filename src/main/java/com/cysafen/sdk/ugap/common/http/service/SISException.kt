package com.cysafen.sdk.ugap.common.http.service

import java.io.IOException

/**
 * Error answer of the SIS backend; the message is the JSON error body.
 */
class SISException(val body: String) : IOException(body)
