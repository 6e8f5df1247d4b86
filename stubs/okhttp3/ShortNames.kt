// Bridges the short name under which the first commit imports OkHttp's ResponseBody to the real class.
package okhttp3

typealias e0 = ResponseBody
