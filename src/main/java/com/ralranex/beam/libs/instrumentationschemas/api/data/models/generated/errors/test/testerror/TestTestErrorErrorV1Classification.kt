package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.test.testerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * # Classification - Test Error v1
 * 
 * - Field path: `classification`
 * - Wire field name: `classification`
 * 
 * ### Possible Values
 * - `unknown`
 * - `parse_config_file`
 * - `persist_failure`
 * - `restore_failure`
 * - `text_read_failure`
 * - `yaml_serialize`
 */
@Serializable
enum class TestTestErrorErrorV1Classification {
    @SerialName("unknown")
    Unknown,
    @SerialName("parse_config_file")
    ParseConfigFile,
    @SerialName("persist_failure")
    PersistFailure,
    @SerialName("restore_failure")
    RestoreFailure,
    @SerialName("text_read_failure")
    TextReadFailure,
    @SerialName("yaml_serialize")
    YamlSerialize;

    companion object {
    }
}
