/*
 * Turns any JSON value, object or array included, into its raw JSON text as a String field. It
 * reads the value as a tree with the parser's codec and writes that tree back out with the same
 * ObjectMapper.
 */
package com.veltavo.sonicclient

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

class JsonStringDeserializer : JsonDeserializer<String>() {
    @Throws(IOException::class)
    override fun deserialize(jp: JsonParser?, ctxt: DeserializationContext?): String? {
        var value: String? = null
        if (jp != null) {
            val codec = jp.codec
            // If the parser is null or its codec is not an ObjectMapper, nothing is read and the
            // result is null.
            if (codec is ObjectMapper) {
                value = codec.writeValueAsString(codec.readTree<TreeNode>(jp))
            }
        }
        return value
    }
}
