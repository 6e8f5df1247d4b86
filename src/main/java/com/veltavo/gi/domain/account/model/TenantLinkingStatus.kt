/*
 * Whether the account is linked to a tenant and to which one, copied from its DTO. The tenant may
 * be null.
 */
package com.veltavo.gi.domain.account.model

import com.veltavo.gi.data.users.model.TenantLinkingStatusDto

data class TenantLinkingStatus(
    val linked: Boolean,
    val tenant: String?,
)

fun TenantLinkingStatusDto.toTenantLinkingStatus() = TenantLinkingStatus(linked, tenant)
