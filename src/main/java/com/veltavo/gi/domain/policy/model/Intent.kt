/*
 * Closed set of four flows, each tagged with a fixed snake_case string name.
 */
package com.veltavo.gi.domain.policy.model

sealed class Intent(val name: String) {
  data object SignIn : Intent("sign_in")
  data object SignUp : Intent("sign_up")
  data object AddPhone : Intent("add_phone")
  data object EditPhone : Intent("edit_phone")
}
