package com.android.launcher3.help.page.models

/**
 * One block of a help answer page: a text, an image, a button, a redirection or a service link.
 * The detail page picks how to show each block by its class.
 */
abstract class Model
