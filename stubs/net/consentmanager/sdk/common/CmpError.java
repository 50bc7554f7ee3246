// Stand-in for the consentmanager SDK's CmpError: the kind of error the consent layer reports.
// The kinds themselves are the program's objects in app.consent.errors.
package net.consentmanager.sdk.common;

public abstract class CmpError {
}
