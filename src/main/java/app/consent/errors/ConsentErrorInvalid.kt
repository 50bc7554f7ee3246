/*
 * Declares a member-less singleton CmpError subtype, so every reference is the same instance.
 */
package app.consent.errors

import net.consentmanager.sdk.common.CmpError

object ConsentErrorInvalid : CmpError()
