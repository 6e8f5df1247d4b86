// Bridge: ezr stands for jsonapi-converter's @Type annotation (the JSON:API resource type of a class).
package unnamed

typealias ezr = com.github.jasminb.jsonapi.annotations.Type
