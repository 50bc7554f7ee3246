/*
 * Entry standing for the opening of one ServiceLinkType link.
 */
package com.android.launcher3.help.page.models

class HelpOpenServiceLinkModel(val serviceType: ServiceLinkType) : Model()
