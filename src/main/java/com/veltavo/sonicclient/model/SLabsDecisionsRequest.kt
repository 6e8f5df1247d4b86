package com.veltavo.sonicclient.model

/**
 * Body of the labs decisions request.
 */
class SLabsDecisionsRequest
