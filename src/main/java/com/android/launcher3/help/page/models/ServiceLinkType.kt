/*
 * Kinds of service link that a HelpOpenServiceLinkModel can open.
 */
package com.android.launcher3.help.page.models

enum class ServiceLinkType {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    DNS_MPI
}
